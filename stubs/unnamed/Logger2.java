package unnamed;

// Stand-in for the merged Kotlin stdlib throw helpers under the name the code uses.
public final class Logger2 {
    private Logger2() {
    }

    // A `when` that matched no branch.
    public static void onUnknownCase() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
