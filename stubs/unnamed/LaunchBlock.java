package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

// Stand-in for the Compose session launch block of SuspendTask tag 1: the new session first cancels the one it replaces.
public final class LaunchBlock implements Function2 {
    public final Job previous;
    public final HandleSlot slot;

    public LaunchBlock(Job previous, HandleSlot slot, kotlin.coroutines.Continuation continuation, byte tag) {
        this.previous = previous;
        this.slot = slot;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (previous != null) {
            previous.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
