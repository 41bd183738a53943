package unnamed;

/** Holds a scheduler that DiagnosticsSnapshotTask kind 0 stops off the caller's thread. */
public final class SnapshotHolder {
    public interface Scheduler {
        void stop();
    }

    public final Scheduler scheduler;

    public SnapshotHolder(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
