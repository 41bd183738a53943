package unnamed;

/**
 * Stand-in for Compose's Constraints reading: the stand-in packs the maximum width in the high 32
 * bits and the maximum height in the low 32 bits, in pixels; Integer.MAX_VALUE means unbounded
 * (Constraints.Infinity).
 */
public final class ConstraintBits {
    private ConstraintBits() {
    }

    public static int maxWidth(long constraints) {
        return (int) (constraints >> 32);
    }

    public static int maxHeight(long constraints) {
        return (int) constraints;
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
