package unnamed;

/**
 * Stand-in for Kotlin's exhaustive-when failure: a value no branch handles.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void logUnknownState() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
