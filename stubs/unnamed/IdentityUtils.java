// Stand-in for kotlin.jvm.internal.Intrinsics under the name the code uses: areEqual (also called equal).
package unnamed;

public final class IdentityUtils {
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }
}
