package unnamed;

/**
 * Stand-in for Compose's Size.equals-impl0 under the merged name the app's code uses.
 */
public final class ColorUtils {
    private ColorUtils() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    // DisposableEffectResult.dispose().
    public static void dispose(ClosableHandle handle) {
        handle.dispose();
    }
}
