/*
 * Per-thread holder of a ThreadEventLoop. getCurrent returns the calling thread's loop, creating a
 * BlockingThreadLoop for that thread on first access and storing it for reuse.
 */
package unnamed;

public abstract class ThreadLocalHolder {

    public static final ThreadLocal current;

    static {
        current = new ThreadLocal();
    }

    public static ThreadEventLoop getCurrent() {
        ThreadLocal tl = current;
        ThreadEventLoop existing = (ThreadEventLoop) tl.get();
        if (existing == null) {
            ThreadEventLoop holder = new BlockingThreadLoop(Thread.currentThread());
            tl.set(holder);
            existing = holder;
        }
        return existing;
    }
}
