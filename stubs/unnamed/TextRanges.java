package unnamed;

/** Stand-in for Compose's TextRange equality (packed longs). */
public final class TextRanges {
    private TextRanges() {
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }
}
