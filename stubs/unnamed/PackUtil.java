package unnamed;

/** Stand-in for Compose's Float.ceilToIntPx(): ceil, then rounded to an int. */
public final class PackUtil {
    private PackUtil() {
    }

    public static int toInt(float value) {
        return Math.round((float) Math.ceil(value));
    }
}
