package unnamed;

/** Stand-in for a Compose slot a no-op lambda receives; only cast. */
public interface Slot {
}
