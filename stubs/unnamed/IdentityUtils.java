package unnamed;

import java.util.Objects;

/** Stand-in for kotlin.jvm.internal.Intrinsics' equality checks, under the names the code uses. */
public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean isEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
