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

    // Compose's Color(color: Long): an ARGB long packed into the sRGB color's value (ARGB bits in the high word).
    public static long color(long argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
