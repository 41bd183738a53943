package unnamed;

/**
 * Stand-in for Compose's Snapshot: the id its records are tagged with.
 */
public abstract class StateSnapshot {
    public abstract long getId();
}
