/*
 * Continuation that keeps a queue, layer state, callback and timestamp across suspensions. On
 * resume, it stores the result, sets label's top bit and re-enters Checks.resume with itself.
 */
package unnamed;

public final class SuspendLambdaState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ItemQueue queue;
    public LayerState layerState;
    public ActionCallback callback;
    public long timestamp;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return Checks.resume(null, null, null, 0, this);
    }

    public SuspendLambdaState(kotlin.coroutines.Continuation c) {
        super(c);
    }
}
