package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the CancellableContinuation a bring-into-view Request waits on; callers read its context. */
public final class PendingContinuation {
    public final CoroutineContext context;

    public PendingContinuation(CoroutineContext context) {
        this.context = context;
    }
}
