package unnamed;

/** Stand-in for kotlin.ranges.IntRange with its bounds as fields, under both names callers read (first = start, last = endInclusive). */
public final class IndexRange {
    public final int start;
    public final int endInclusive;
    public final int first;
    public final int last;
    public final int end;

    public IndexRange(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
        this.first = start;
        this.last = endInclusive;
        this.end = endInclusive;
    }

    public java.util.Iterator iterator() {
        return new IndexRangeIterator(start, endInclusive);
    }
}
