package unnamed;

// Stand-in for androidx.compose.ui.geometry.Offset helpers (renamed): equality and toString of a packed offset.
public final class OffsetUtils {
    private OffsetUtils() {
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static String format(long offset) {
        if ((offset & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (offset >> 32));
        float y = Float.intBitsToFloat((int) offset);
        return "Offset(" + Math.round(x * 10.0f) / 10.0f + ", " + Math.round(y * 10.0f) / 10.0f + ')';
    }
}
