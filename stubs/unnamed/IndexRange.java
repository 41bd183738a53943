package unnamed;

// Stand-in for kotlin.ranges.IntRange with its bounds as fields, as the callers read them.
public final class IndexRange {
    public final int first;
    public final int last;

    public IndexRange(int first, int last) {
        this.first = first;
        this.last = last;
    }
}
