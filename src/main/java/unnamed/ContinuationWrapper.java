/*
 * Coroutine frame for RetryPolicy.execute. Each resumption stores the incoming result, sets the
 * sign bit of resumeLabel, and re-enters execute with this frame.
 */
package unnamed;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final RetryPolicy owner;
    public SyncLock state;
    public Object result;
    public int resumeLabel;
    public boolean started;

    public ContinuationWrapper(RetryPolicy owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Under the Kotlin state-machine convention, the sign bit marks the call as a resumption
        // rather than a fresh start.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
