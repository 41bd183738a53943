package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Lets one resource sample be taken at a time; a sample that finds it busy is not queued. */
public final class SampleGate {
    private final AtomicBoolean busy = new AtomicBoolean(false);

    public boolean tryAcquire() {
        return busy.compareAndSet(false, true);
    }

    // The owner argument is unused: any holder may release.
    public void release(Object owner) {
        busy.set(false);
    }
}
