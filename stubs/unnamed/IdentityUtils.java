package unnamed;

/**
 * Stand-in for kotlin.jvm.internal.Intrinsics under the name the app's code uses: equality that
 * allows nulls.
 */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
