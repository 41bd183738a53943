package unnamed;

/**
 * Stand-in for Compose's SnapshotMutationPolicy: when two values of a state count as the same.
 */
public interface MutationPolicy {
    boolean equivalent(Object first, Object second);
}
