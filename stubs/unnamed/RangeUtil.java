package unnamed;

/**
 * Stand-in for Compose's TextRange helpers: DEFAULT is the companion's init field (unused) and
 * packedOffset is TextRange.min, the smaller of start (high 32 bits) and end (low 32 bits).
 */
public final class RangeUtil {
    public static final int DEFAULT = 0;

    private RangeUtil() {
    }

    public static int packedOffset(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    // TextRange(start, end) packed: start in the high 32 bits, end in the low.
    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }

    // TextRange.start of a packed range.
    public static int startOf(long range) {
        return (int) (range >> 32);
    }
}
