package unnamed;

/**
 * Stand-in for Compose's StateRecord: one value of a state object for a snapshot id, chained to
 * older records through next.
 */
public abstract class StateRecord {
    public final long snapshotId;
    public StateRecord next;

    protected StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
