package unnamed;

/** Stand-in for a Compose State-like source read through current(). */
public interface SnapshotSource {
    Object current();
}
