package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.StateRecord: a state value's record for one snapshot id, chained by next. */
public abstract class StateRecord {
    public StateRecord next;
    public long snapshotId;

    public StateRecord(long snapshotId) {
        this.snapshotId = snapshotId;
    }
}
