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

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Modifier.heightIn(min, max); the defaults mask 2 leaves max unbounded. */
    public static UiModifier sizeIn(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(new NamedModifier("heightIn", (defaults & 2) != 0 ? new float[]{min} : new float[]{min, max}));
    }
}
