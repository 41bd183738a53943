package unnamed;

// Stand-in for an entry of the library cache CacheEvictionTask empties: its key in the cache.
public final class CacheEntry {
    public final long key;

    public CacheEntry(long key) {
        this.key = key;
    }
}
