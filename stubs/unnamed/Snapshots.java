package unnamed;

/**
 * Stand-in for androidx.compose.runtime.snapshots.SnapshotKt: only the global snapshot exists (no nested
 * or concurrent snapshots), so a state object's readable and writable record is the newest one whose id
 * the global snapshot can see, and writes have no observers to notify.
 */
public final class Snapshots {
    public static final Object LOCK = new Object();
    private static final GlobalStateSnapshot GLOBAL = new GlobalStateSnapshot(1L);

    private Snapshots() {
    }

    public static StateSnapshot currentSnapshot() {
        return GLOBAL;
    }

    public static StateRecord readable(StateRecord record, Object state) {
        return current(record);
    }

    public static StateRecord current(StateRecord record) {
        StateRecord best = null;
        for (StateRecord r = record; r != null; r = r.next) {
            if (r.snapshotId <= GLOBAL.getId() && (best == null || r.snapshotId > best.snapshotId)) {
                best = r;
            }
        }
        return best;
    }

    public static StateRecord writable(StateRecord record, Object state, StateSnapshot snapshot, StateRecord candidate) {
        return candidate;
    }

    public static void notifyWrite(StateSnapshot snapshot, Object state) {
    }
}
