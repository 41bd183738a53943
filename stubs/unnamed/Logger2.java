// Stand-in for Kotlin stdlib's throw helpers (require's "Failed requirement.", a when without a matching branch) under this name.
package unnamed;

public final class Logger2 {
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
