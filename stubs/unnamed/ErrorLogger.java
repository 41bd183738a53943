package unnamed;

/** Stand-in for R8-merged Kotlin/Compose error helpers (ErrorLogger); fail() throws. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }
}
