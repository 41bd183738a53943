package unnamed;

/** Stand-in for Compose Color.toArgb on packed sRGB colors (ARGB in the high 32 bits). */
public final class ColorConvert {
    public static final long BLACK = 0xFF000000L << 32;

    private ColorConvert() {
    }

    public static int toArgb(long color) {
        return (int) (color >>> 32);
    }
}
