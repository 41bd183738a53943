// Stand-in for Kotlin's when-exhaustiveness failure (kotlin.NoWhenBranchMatchedException thrower).
package unnamed;

public final class BranchErrors {
    public static void noMatch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
