package unnamed;

// Stand-in for merged Kotlin/Compose statics (renamed): IntSize.toSize.
public final class CollectionUtils3 {
    private CollectionUtils3() {
    }

    // Packed int width/height to packed float width/height.
    public static long toSize(long intSize) {
        float width = (int) (intSize >> 32);
        float height = (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    // A focus node takes part in focus search only while its layout node is placed.
    public static boolean isFocusEligible(FocusNode node) {
        return node.layoutNode != null && node.placed;
    }

    // ExceptionsKt.addSuppressed.
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        target.addSuppressed(suppressed);
    }

    // SetsKt.setOf(vararg): an insertion-ordered set.
    public static java.util.Set setOf(String... items) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(items));
    }
    public static java.util.Set setOf(Object... items) {
        return new java.util.LinkedHashSet(java.util.Arrays.asList(items));
    }

    // RangesKt.until: start up to end, exclusive.
    public static IndexRange until(int start, int end) {
        return new IndexRange(start, end - 1);
    }

    // RangesKt.coerceIn(value, minimum, maximum).
    public static int clamp(int value, int minimum, int maximum) {
        if (minimum > maximum) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + maximum + " is less than minimum " + minimum + '.');
        }
        return Math.max(minimum, Math.min(maximum, value));
    }

    // AnimationState(0f, initialVelocity) through its $default constructor (mask 28: frame times and
    // running flag defaulted).
    public static FlingState createScope(float initialVelocity, int mask) {
        return new FlingState(0.0f, initialVelocity);
    }

    // CoroutineContext.plus.
    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext first, kotlin.coroutines.CoroutineContext second) {
        return first.plus(second);
    }

    // RangesKt.coerceAtMost.
    public static int coerceAtMost(int value, int maximum) {
        return Math.min(value, maximum);
    }
}
