/*
 * Each helper only throws its exception; none returns normally.
 */
package unnamed;

/** Stand-in for Kotlin's merged throw helpers under an R8 name. */
public final class rc {
    private rc() {
    }

    public static void i() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void l() {
        throw new IllegalStateException("Unreachable");
    }

    public static void o(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void k(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
