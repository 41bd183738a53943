package unnamed;

import android.util.Log;

import kotlin.NoWhenBranchMatchedException;

/** Stand-in for R8's merged Kotlin throw helpers and a plain warning to the platform log. */
public final class Logger2 {
    private Logger2() {
    }

    public static void noMatchingBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void log(String message) {
        Log.w("AppLogWriter", message);
    }

    /** A when over a sealed class met a subclass it doesn't list. */
    public static void logUnexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
