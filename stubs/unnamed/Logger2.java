package unnamed;

// Stand-in for Kotlin's merged throw helpers (renamed): require's failure.
public final class Logger2 {
    private Logger2() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // require's failure with its message.
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }
}
