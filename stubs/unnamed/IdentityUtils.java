package unnamed;

import java.util.Objects;
// Stand-in for kotlin.jvm.internal.Intrinsics under the name the app's code uses (merged helpers).
public final class IdentityUtils {
    private IdentityUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean isEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equalsOrSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Compose's resolve2dDirection: the vertical direction decides unless it is ON.
    public static TimePoint compare(TimePoint x, TimePoint y) {
        return y == TimePoint.ON ? x : y;
    }

    public static int compareInts(int a, int b) {
        return Integer.compare(a, b);
    }

    public static boolean isSame(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // Intrinsics.compare(int, int).
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    // Intrinsics.throwUninitializedPropertyAccessException for a lateinit property.
    public static void throwUninitialized(String propertyName) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    // The entries whose provider is the given one, as (entry, provider) pairs; null when none.
    public static java.util.List collect(java.util.List entries, ValueProvider provider) {
        java.util.List out = new java.util.ArrayList();
        for (Object entry : entries) {
            out.add(new AdmitResult(entry, provider));
        }
        return out.isEmpty() ? null : out;
    }
}
