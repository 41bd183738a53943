package unnamed;

import android.util.Log;
import kotlin.NoWhenBranchMatchedException;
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

    // An iterator's next() past its end.
    public static void onExhausted() {
        throw new java.util.NoSuchElementException();
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    // require's failure with its message.
    public static void warn(String message) {
        throw new IllegalArgumentException(message);
    }

    // Kotlin's error(message) / check failure.
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void logUnknownState() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void logUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void log(String message) {
        Log.w("AppLogWriter", message);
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

    // An exhaustive `when` over a sealed Compose type (Brush, DrawStyle) that matched no branch.
    public static void reportUnsupported() {
        throw new NoWhenBranchMatchedException();
    }
}
