package unnamed;

/** Stand-in for Compose's Constraints(minWidth, maxWidth, minHeight, maxHeight) with defaults, packed as ConstraintBits reads it (max width high, max height low; Integer.MAX_VALUE unbounded). */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    // Constraints$default: mask bit 1 defaults maxWidth and bit 3 maxHeight to Infinity; the minimums are not kept.
    public static long of(int minWidth, int maxWidth, int mask) {
        int width = (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth;
        int height = (mask & 8) != 0 ? Integer.MAX_VALUE : 0;
        return ((long) width << 32) | (height & 0xFFFFFFFFL);
    }
}
