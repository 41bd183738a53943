package unnamed;

import com.brirobex.livoce.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The last step of MainActivity.shutdown (Exit), launched in its lifecycle scope once the app
 * component has shut down (tag 1): the ordered teardown of the app component's parts
 * (TeardownCoordinator, within its time limit), then the activity finishes and leaves the recents list.
 */
public final class RuntimeReleaseTask implements Function2 {
    public final LiveTranslationRuntime runtime;
    public final MainActivity activity;
    public final byte tag;

    public RuntimeReleaseTask(LiveTranslationRuntime runtime, MainActivity activity, Continuation continuation, byte tag) {
        this.runtime = runtime;
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ExitTeardownKt.runExitTeardown(runtime, activity, (Continuation) continuation);
    }
}
