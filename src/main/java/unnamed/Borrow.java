package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * An exclusive borrow of the native resource that ResourceBorrower holds: the owner key it was
 * loaded for, the loaded value, and the hand-back. Releasing more than once hands back once.
 */
public final class Borrow implements AutoCloseable {
    public final Object owner;
    public final Object value;
    public final Function0<Unit> onRelease;
    public final AtomicBoolean released = new AtomicBoolean(false);

    public Borrow(Object owner, Object value, Function0<Unit> onRelease) {
        this.owner = owner;
        this.value = value;
        this.onRelease = onRelease;
    }

    public final void release() {
        if (released.compareAndSet(false, true)) {
            onRelease.invoke();
        }
    }

    @Override
    public final void close() {
        release();
    }
}
