package unnamed;

/** Stand-in for Compose's SnapshotMutableFloatStateImpl.FloatStateStateRecord: one float per record. */
public final class FloatRecord extends StateRecord {
    public float value;

    public FloatRecord(float value, long snapshotId) {
        super(snapshotId);
        this.value = value;
    }
}
