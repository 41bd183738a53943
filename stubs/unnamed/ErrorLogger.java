package unnamed;

/** Stand-in for R8-merged Kotlin/Compose error helpers (ErrorLogger); fail() throws. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    // require() with a message built from a key: IllegalArgumentException.
    public static void failWith(String before, Object key, String after) {
        throw new IllegalArgumentException(before + key + after);
    }
}
