package unnamed;

/** Stand-in for Compose's SelectionRegistrarImpl: selectables by id and the subselections state. */
public final class SelectableRegistry {
    public final java.util.Map selectables = new java.util.HashMap();
    public final SnapshotState subselections = new SnapshotState(null);
}
