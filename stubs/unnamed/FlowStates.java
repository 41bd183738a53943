package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Stand-in for Compose's StateFlow.collectAsState(): a remembered state that starts at the flow's
 * value and follows it through an effect collecting the flow in the composition's scope.
 */
public final class FlowStates {
    private FlowStates() {
    }

    public static ReadableCell collectAsState(Composer composer, StateFlow2 flow) {
        Object remembered = composer.rememberedValue();
        SnapshotState state;
        if (remembered == ComposerDefaults.EMPTY) {
            state = new SnapshotState(flow.getValue());
            composer.updateRememberedValue(state);
        } else {
            state = (SnapshotState) remembered;
        }
        // LaunchedEffect(flow): a new flow, or a new slot, starts a new collection.
        Object job = composer.rememberedValue();
        if (job == ComposerDefaults.EMPTY || ((Job) job).isCancelled()) {
            Function2 collect = (scope, continuation) -> flow.flow.collect(new FlowCollector() {
                @Override
                public Object emit(Object value, Continuation c) {
                    state.setValue(value);
                    return Unit.INSTANCE;
                }
            }, (Continuation) continuation);
            composer.updateRememberedValue(BuildersKt.launch(composer.effectScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                    kotlinx.coroutines.CoroutineStart.DEFAULT, collect));
        }
        return state;
    }
}
