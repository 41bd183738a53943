/*
 * Continuation for a suspending Owner.continueWith call. It holds the label, result and a Mutex
 * across suspension, and on resume re-enters continueWith with itself.
 */
package unnamed;

public final class OwnedSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final Owner owner;
    public Object result;
    public int label;
    public kotlinx.coroutines.sync.Mutex lock;

    public OwnedSuspendContinuation(Owner owner, kotlin.coroutines.Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.continueWith(this);
    }
}
