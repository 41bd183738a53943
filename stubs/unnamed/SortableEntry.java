package unnamed;

/** Stand-in for a Compose entry compared by its sort key (SortKeyComparator). */
public final class SortableEntry {
    public final Comparable sortKey;

    public SortableEntry(Comparable sortKey) {
        this.sortKey = sortKey;
    }
}
