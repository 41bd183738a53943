package unnamed;

/** Stand-in for a Compose entry compared by its position (SortKeyComparator). */
public final class PositionedEntry {
    public final int position;

    public PositionedEntry(int position) {
        this.position = position;
    }
}
