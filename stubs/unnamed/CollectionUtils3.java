package unnamed;

/** Stand-in for R8-merged Kotlin statics (CollectionUtils3); here RangesKt.coerceIn for floats. */
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }

    // A focus node takes part in focus search only while its layout node is placed.
    public static boolean isFocusEligible(FocusNode node) {
        return node.layoutNode != null && node.placed;
    }
}
