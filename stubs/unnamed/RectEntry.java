package unnamed;

/** Stand-in for a Compose entry holding a Rect (compared by top, then bottom) (SortKeyComparator). */
public final class RectEntry {
    public final Object rect;

    public RectEntry(Object rect) {
        this.rect = rect;
    }
}
