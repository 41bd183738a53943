package unnamed;

/** Stand-in for kotlin.ranges.IntRange with its bounds as fields. */
public final class IndexRange {
    public final int start;
    public final int endInclusive;

    public IndexRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }
}
