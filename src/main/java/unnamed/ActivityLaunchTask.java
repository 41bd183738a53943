package unnamed;

import com.brirobex.livoce.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

/**
 * MainActivity's two tasks in its lifecycle scope (R8-merged suspend lambda; the tag says which).
 * Tag 0 keeps the screen on while an operation runs: it follows the view model's operation
 * state, each change once, into KeepScreenOnCollector, until the activity is destroyed.
 * Tag 2 is the in-app review flow: ReviewEntries hands each new log entry to ReviewRequestFlow.
 */
public final class ActivityLaunchTask implements Function2 {
    public final MainActivity activity;
    public final byte tag;

    public ActivityLaunchTask(MainActivity activity, Continuation continuation, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        switch (tag) {
            case 0: {
                Flow states = activity.mainViewModel.state.flow;
                // uiState.map { it.operationState }
                Flow operationStates = new Flow() {
                    @Override
                    public Object collect(FlowCollector collector, Continuation c) {
                        return states.collect(new FlowCollector() {
                            @Override
                            public Object emit(Object value, Continuation e) {
                                return collector.emit(((MainUiState) value).operationState, e);
                            }
                        }, c);
                    }
                };
                return FlowKt.distinctUntilChanged(operationStates).collect(new KeepScreenOnCollector(activity), (Continuation) continuation);
            }
            case 2:
                // In-app review: after a Stop, the review flow may ask Play for a review.
                return ReviewEntries.follow((kotlinx.coroutines.CoroutineScope) scope, activity, (Continuation) continuation);
            default:
                return Unit.INSTANCE;
        }
    }
}
