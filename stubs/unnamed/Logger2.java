// Stand-in for merged Kotlin stdlib throw helpers: fail = require's IllegalArgumentException, logUnexpected = NoWhenBranchMatchedException.
package unnamed;

public final class Logger2 {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
