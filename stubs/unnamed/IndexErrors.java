package unnamed;

/** Stand-in for Kotlin's merged index-check throw helper. */
public final class IndexErrors {
    private IndexErrors() {
    }

    public static void endBeforeStart(int end, int start, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + end + middle + start + ").");
    }
}
