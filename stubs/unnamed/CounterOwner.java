package unnamed;

// Stand-in for a Compose runtime owner (renamed) that counts nested observers.
public final class CounterOwner {
    public int count;
}
