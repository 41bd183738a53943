package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Stand-in for kotlinx.coroutines' MutableStateFlow under its R8 name: value and compare-and-set. */
public final class x42 {
    public final AtomicReference ref;

    public x42(Object initial) {
        this.ref = new AtomicReference(initial);
    }

    public Object getValue() {
        return ref.get();
    }

    public boolean i(Object expect, Object update) {
        return ref.compareAndSet(expect, update);
    }
}
