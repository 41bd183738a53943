package unnamed;

/**
 * Stand-in for Compose's Color.equals-impl0 under the merged name the app's code uses.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static boolean areEqual(long first, long second) {
        return first == second;
    }
}
