package unnamed;

// Stand-in for a Compose layout state (renamed); callers only hold it.
public final class LayoutState {
    public final Cells cells;
    public boolean flipped;
    public Extent extent;

    public LayoutState(IntCell first, IntCell second, Extent extent) {
        this.cells = new Cells(first, second);
        this.extent = extent;
    }

    public boolean isFlipped() {
        return flipped;
    }

    public Extent bounds() {
        return extent;
    }

    public static final class Cells {
        public final Object first;
        public final Object second;

        public Cells(Object first, Object second) {
            this.first = first;
            this.second = second;
        }
    }

    // The layout's orientation, its start and end, and a packed position (x high 32 bits, y low).
    public static final class Extent {
        public final Orientation orientation;
        public final int start;
        public final int end;
        public final long packedPosition;

        public Extent(Orientation orientation, int start, int end, long packedPosition) {
            this.orientation = orientation;
            this.start = start;
            this.end = end;
            this.packedPosition = packedPosition;
        }

        public long packed() {
            return packedPosition;
        }
    }

    /** Packed ranges by index (start high 32 bits, end low), as the layout computed them. */
    public final Ranges ranges = new Ranges();

    public static final class Ranges {
        public long[] packed = LongArrays.EMPTY;

        public long rangeAt(int index) {
            return packed[index];
        }
    }
}
