/*
 * Continuation frame for AppHelpers.awaitIdle, keeping the lock and owner across suspension; each
 * resume stores the value and re-enters awaitIdle with this frame.
 */
package unnamed;

public final class SuspendCallState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex lock;
    public Object owner;
    public Object value;
    public int stateFlags;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // flag the state machine as resumed
        this.stateFlags |= 0x80000000;
        return AppHelpers.awaitIdle(null, null, this);
    }

    public SuspendCallState(kotlin.coroutines.Continuation completionContinuation) {
        super(completionContinuation);
    }
}
