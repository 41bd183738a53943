/*
 * A continuation frame for owner.f. The spilled fields keep locals across a suspension, and p
 * stores the result, flags label and re-enters f.
 */
package unnamed;

public final class SuspendResultContinuation extends zs {
    public Object result;
    public int label;
    public ti0 spilledTarget;
    public v80 spilledListener;
    public qr1 spilledState;
    public final ti0 owner;

    public SuspendResultContinuation(ti0 owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object p(Object result) {
        this.result = result;
        // Under the Kotlin convention, the top bit marks this frame as resumed, so f continues
        // instead of starting over.
        this.label |= 0x80000000;
        return this.owner.f(null, this);
    }
}
