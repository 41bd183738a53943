package unnamed;

/** Stand-in for Compose's Color.modulate(alpha) on packed sRGB colors: the color's alpha times alpha (NaN or 1 and above keep it). */
public final class ColorMath {
    private ColorMath() {
    }

    public static long withAlpha(float alpha, long color) {
        if (Float.isNaN(alpha) || alpha >= 1f) {
            return color;
        }
        int argb = (int) (color >>> 32);
        float newAlpha = ((argb >>> 24) / 255f) * alpha;
        int a = (int) (newAlpha * 255f + 0.5f);
        return ((long) ((a << 24) | (argb & 0xFFFFFF)) & 0xFFFFFFFFL) << 32;
    }
}
