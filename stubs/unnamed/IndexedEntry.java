package unnamed;

/** Stand-in for a Compose entry compared by its index (SortKeyComparator). */
public final class IndexedEntry {
    public final int index;

    public IndexedEntry(int index) {
        this.index = index;
    }
}
