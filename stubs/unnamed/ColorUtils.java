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

    // Color.compositeOver(background): color drawn with its alpha over an opaque background.
    public static long blend(long color, long background) {
        float alpha = ((color >>> 56) & 0xff) / 255.0F;
        long out = 0xffL << 56;
        for (int shift = 48; shift >= 32; shift -= 8) {
            long top = (color >>> shift) & 0xff;
            long bottom = (background >>> shift) & 0xff;
            out |= (Math.round(top * alpha + bottom * (1.0F - alpha)) & 0xffL) << shift;
        }
        return out;
    }
}
