package unnamed;

/** Stand-in for Kotlin's merged throw helpers. */
public final class Errors {
    private Errors() {
    }

    public static void noWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void nothingReturned() {
        throw new kotlin.KotlinNothingValueException();
    }
}
