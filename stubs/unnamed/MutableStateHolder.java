package unnamed;

/**
 * Stand-in for Compose's SnapshotMutableState: a readable and writable state with its policy.
 */
public interface MutableStateHolder {
    MutationPolicy getPolicy();

    Object getValue();

    void setValue(Object value);
}
