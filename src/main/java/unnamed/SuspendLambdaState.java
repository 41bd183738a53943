package unnamed;

public final class SuspendLambdaState extends ContinuationBase {
    public ItemQueue queue;
    public LayerState layerState;
    public ActionCallback callback;
    public long timestamp;
    public Object result;
    public int label;

    @Override
    public final Object resumeWith(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Checks.resume(null, null, null, 0, this);
    }

    public SuspendLambdaState(CompletionContinuation c) {
        super(c);
    }
}
