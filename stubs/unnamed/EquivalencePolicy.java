package unnamed;

/** Stand-in for androidx.compose.runtime.SnapshotMutationPolicy: whether two values count as the same. */
public interface EquivalencePolicy {
    boolean equivalent(Object a, Object b);
}
