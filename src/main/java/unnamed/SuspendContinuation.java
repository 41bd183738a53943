package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public Object firstSaved;
    public Object secondSaved;
    public Object thirdSaved;
    public SuspendedValue suspendedValue;
    public SuspendedState suspendedState;
    public Object result;
    public int label;
    public final SuspendTask owner;

    public SuspendContinuation(SuspendTask provider, ContinuationBase completion) {
        super(completion);
        this.owner = provider;
    }

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label = label | 0x80000000;
        return this.owner.invoke(null, this);
    }
}
