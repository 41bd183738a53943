/*
 * Continuation for a suspending TeardownCoordinator.teardown call. It keeps the label, result and
 * a CleanupComponent across suspension, and on resume calls teardown again with itself.
 */
package unnamed;

public final class DelegatingSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public final TeardownCoordinator owner;
    public CleanupComponent cache;
    public Object result;
    public int label;

    public DelegatingSuspendContinuation(TeardownCoordinator owner, kotlin.coroutines.Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.teardown(null, this);
    }
}
