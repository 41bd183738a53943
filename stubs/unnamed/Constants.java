package unnamed;

// Stand-in for Compose's Color (renamed): a packed color value, Color.Unspecified, and Color.toString
// of a packed sRGB color.
public final class Constants {
    // The Color companion read R8 left in callers; its value is never used.
    public static final int flags = 0;
    public static final long UNSPECIFIED = 16L;

    public final long value;

    public Constants(long value) {
        this.value = value;
        this.color = value;
    }

    // Color(red, green, blue, alpha, colorSpace) with the components of a packed sRGB color.
    public static String describe(long color) {
        float alpha = ((color >>> 56) & 0xff) / 255.0f;
        float red = ((color >>> 48) & 0xff) / 255.0f;
        float green = ((color >>> 40) & 0xff) / 255.0f;
        float blue = ((color >>> 32) & 0xff) / 255.0f;
        return "Color(" + red + ", " + green + ", " + blue + ", " + alpha + ", sRGB IEC61966-2.1)";
    }

    // Color.copy(alpha = alpha) of a packed sRGB color: the alpha byte replaced.
    public static long withAlpha(float alpha, long color) {
        long alphaByte = Math.round(alpha * 255.0f) & 0xffL;
        return (color & 0x00ffffffffffffffL) | (alphaByte << 56);
    }

    // The packed color under the name the draw code reads.
    public final long color;
    // Color.Transparent: all four components zero.
    public static final long TRANSPARENT = 0L;
}
