package unnamed;

/** Stand-in for a Compose entry compared by rank, highest first (SortKeyComparator). */
public final class RankedEntry {
    public final int rank;

    public RankedEntry(int rank) {
        this.rank = rank;
    }
}
