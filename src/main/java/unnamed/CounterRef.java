/*
 * Changes an integer counter on a target object by one. Kind 0 means the target is a
 * PendingCounter and its pending field changes. Any other kind means a CounterOwner and its count
 * field changes. A target of the wrong type for its kind fails with ClassCastException. The
 * updates are plain reads and writes, not atomic.
 */
package unnamed;

public final class CounterRef {

    public final byte kind;
    public final Object target;

    public CounterRef(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void increment() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PendingCounter) target).pending = ((PendingCounter) target).pending + 1;
                break;
            default:
                ((CounterOwner) target).count = ((CounterOwner) target).count + 1;
        }
    }

    public final void decrement() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((PendingCounter) target).pending = ((PendingCounter) target).pending - 1;
                break;
            default:
                ((CounterOwner) target).count = ((CounterOwner) target).count - 1;
        }
    }
}
