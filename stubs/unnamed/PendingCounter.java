package unnamed;

// Stand-in for a Compose derived-state observer (renamed) that counts pending calculations.
public final class PendingCounter {
    public int pending;
}
