/*
 * Continuation for SuspendTask.combine that keeps three saved objects, a suspended value and
 * state, and the resume result between suspensions.
 */
package unnamed;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public Object suspendedValue;
    public Object suspendedState;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendContinuation(SuspendTask provider, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = provider;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        return this.owner.combine(null, this);
    }
}
