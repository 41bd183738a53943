package unnamed;

/** Stand-in for androidx.compose.runtime.attachComposeStackTrace: adds the composition's trace to an error as a suppressed exception. */
public final class ComposeErrors {
    private ComposeErrors() {
    }

    public static Throwable attach(Throwable error, ErrorTraceSource source) {
        error.addSuppressed(new IllegalStateException("Composition stack when thrown:\n" + source.trace()));
        return error;
    }
}
