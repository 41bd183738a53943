package unnamed;

// Stand-in for androidx.compose.ui.unit.IntSize helpers (renamed): equality and toString of a packed size.
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean equals(long a, long b) {
        return a == b;
    }

    public static String format(long size) {
        return (int) (size >> 32) + " x " + (int) size;
    }
}
