package unnamed;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Stand-in for Compose's SnapshotMutableState: a value whose reads during a composition are
 * recorded, and whose writes tell the hosts that read it to compose again.
 */
public final class SnapshotState implements MutableCell {
    /** The states read by the composition running on this thread, or null outside one. */
    static final ThreadLocal<Set<SnapshotState>> reads = new ThreadLocal<>();

    public final Set<Runnable> observers = new CopyOnWriteArraySet<>();
    private volatile Object value;

    public SnapshotState(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        Set<SnapshotState> current = reads.get();
        if (current != null) {
            current.add(this);
        }
        return value;
    }

    @Override
    public void setValue(Object value) {
        if (Objects.equals(this.value, value)) {
            return;
        }
        this.value = value;
        for (Runnable observer : observers) {
            observer.run();
        }
    }

    /** Runs body and returns the states it read. */
    static Set<SnapshotState> observeReads(Runnable body) {
        Set<SnapshotState> previous = reads.get();
        Set<SnapshotState> current = new LinkedHashSet<>();
        reads.set(current);
        try {
            body.run();
        } finally {
            reads.set(previous);
        }
        return current;
    }
}
