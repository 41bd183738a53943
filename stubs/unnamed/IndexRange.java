package unnamed;

/** Stand-in for kotlin.ranges.IntRange with its bounds as fields, under both names callers read (first = start, last = endInclusive). */
public final class IndexRange {
    public final int start;
    public final int endInclusive;
    public final int first;
    public final int last;

    public IndexRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
        this.first = start;
        this.last = endInclusive;
    }
}
