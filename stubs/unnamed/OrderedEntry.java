package unnamed;

/** Stand-in for a Compose entry compared by its order (SortKeyComparator). */
public final class OrderedEntry {
    public final int order;

    public OrderedEntry(int order) {
        this.order = order;
    }
}
