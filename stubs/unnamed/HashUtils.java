package unnamed;

/**
 * Stand-in for Compose's Color.toString as data-class toString helpers use it: appends the color
 * (as Compose prints an sRGB color) and then the next label.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static void appendColor(long color, StringBuilder builder, String next) {
        int argb = (int) (color >>> 32);
        builder.append("Color(").append(((argb >> 16) & 0xFF) / 255.0F).append(", ")
                .append(((argb >> 8) & 0xFF) / 255.0F).append(", ").append((argb & 0xFF) / 255.0F).append(", ")
                .append(((argb >>> 24) & 0xFF) / 255.0F).append(", sRGB IEC61966-2.1)");
        builder.append(next);
    }
}
