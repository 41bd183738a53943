package unnamed;

// Stand-in for the merged Kotlin stdlib throw helpers under the name the code uses.
public final class Logger2 {
    private Logger2() {
    }

    // A `when` that matched no branch.
    public static void onUnknownCase() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // protobuf-lite's "Unsupported message type" failure.
    public static void unsupported(String message) {
        throw new IllegalArgumentException(message);
    }

    // Kotlin's `when` over a sealed type that matched no branch (PaintStyleSpan's draw style).
    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Kotlin's NoWhenBranchMatchedException for an exhausted `when`.
    public static void fail() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    // Logged, not thrown: the comparator then treats the two nodes as equal.
    public static void reportError(String message) {
        android.util.Log.e("Compose", message);
    }

    // require's failure with its message.
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }
}
