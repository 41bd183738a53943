package unnamed;

// Stand-in for the merged kotlin.ranges helpers (RangesKt) under the name the code uses.
public final class SupervisorJobFactory {
    private SupervisorJobFactory() {
    }

    // from until to: the range from..to-1, empty when to <= from.
    public static IndexRange until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            return new IndexRange(1, 0);
        }
        return new IndexRange(from, to - 1);
    }
}
