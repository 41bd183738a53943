// Stand-in for kotlin.jvm.internal.Intrinsics (areEqual) under the name the code uses, with its isEqual alias.
package unnamed;

public final class IdentityUtils {
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return areEqual(a, b);
    }
}
