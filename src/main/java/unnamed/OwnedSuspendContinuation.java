package unnamed;

public final class OwnedSuspendContinuation extends ContinuationBase {

    public final Owner owner;
    public Object result;
    public int label;
    public SuspendLock lock;

    public OwnedSuspendContinuation(Owner owner, ContinuationBase delegate) {
        super(delegate);
        this.owner = owner;
    }

    /**
     * Setting the high bit of label lets continueWith tell a resume from a fresh call.
     */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
