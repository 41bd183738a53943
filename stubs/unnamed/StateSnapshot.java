package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.Snapshot: identified by its id. */
public class StateSnapshot {
    private final long id;

    public StateSnapshot(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
