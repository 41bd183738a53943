package unnamed;

/** Stand-in for Compose's Selection: its start and end anchors. */
public final class SelectionRange {
    public final Object start;
    public final Object end;

    public SelectionRange(Object start, Object end) {
        this.start = start;
        this.end = end;
    }

    public boolean handlesCrossed;

    public SelectionRange(Object start, Object end, boolean handlesCrossed) {
        this(start, end);
        this.handlesCrossed = handlesCrossed;
    }
}
