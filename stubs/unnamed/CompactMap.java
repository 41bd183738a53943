package unnamed;

/** Stand-in for androidx.collection.ArrayMap, as a hash map. */
public final class CompactMap extends java.util.HashMap {
    public CompactMap(int capacity) {
        super(Math.max(capacity, 1));
    }
}
