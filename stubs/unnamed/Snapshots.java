package unnamed;

/**
 * Stand-in for Compose's SnapshotKt: the stand-in runs everything in the global snapshot, so the
 * newest record is the one read and written in place. Writes notify no one: the host composes
 * again from the root.
 */
public final class Snapshots {
    public static final Object LOCK = new Object();
    private static final GlobalStateSnapshot GLOBAL = new GlobalStateSnapshot();

    private Snapshots() {
    }

    public static StateSnapshot currentSnapshot() {
        return GLOBAL;
    }

    public static StateRecord readable(StateRecord record, StateObjectBase state) {
        return record;
    }

    public static StateRecord current(StateRecord record) {
        return record;
    }

    public static StateRecord writable(StateRecord record, StateObjectBase state, StateSnapshot snapshot, StateRecord readable) {
        return record;
    }

    public static void notifyWrite(StateSnapshot snapshot, StateObjectBase state) {
    }
}
