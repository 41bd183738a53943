package unnamed;

// Stand-in for androidx.compose.runtime.KeyInfo (renamed): the group key (hash) and its object key (value).
public final class KeyedEntry {
    public final int hash;
    public final Object value;
    // KeyInfo.key, the group key, as comparators read it.
    public final int key;

    public KeyedEntry(int hash, Object value) {
        this.hash = hash;
        this.value = value;
        this.key = hash;
    }
}
