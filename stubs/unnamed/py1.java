package unnamed;

/** Stand-in for kotlin.ranges.RangesKt.coerceIn(float) under an R8 name. */
public final class py1 {
    private py1() {
    }

    public static float r(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + ".");
        }
        return value < min ? min : Math.min(value, max);
    }
}
