package unnamed;

/**
 * Stand-in for merged Compose statics under the name the app's code uses: Color.equals-impl0 and
 * Modifier.heightIn(min).
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }

    /** Modifier.heightIn(min, max); the defaults mask 2 leaves max unbounded. */
    public static UiModifier sizeIn(UiModifier modifier, float min, float max, int defaults) {
        return modifier.then(new NamedModifier("heightIn", (defaults & 2) != 0 ? new float[]{min} : new float[]{min, max}));
    }
}
