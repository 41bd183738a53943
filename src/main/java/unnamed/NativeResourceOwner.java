package unnamed;

/** Owns one native resource that borrowers take in turn (ResourceBorrower.kt). TaskRunner kind 22 releases a borrow. */
public final class NativeResourceOwner {
    public final Object lock = new Object();
    public ResourceBorrow currentPool;
    public boolean closed;

    /** Wakes the threads waiting on lock for the resource; called with lock held. */
    public void notifyWaiters() {
        lock.notifyAll();
    }
}
