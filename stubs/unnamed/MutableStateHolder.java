package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotMutableState: a MutableState with its mutation policy. */
public interface MutableStateHolder {
    MutationPolicy getPolicy();

    Object getValue();

    void setValue(Object value);
}
