// Stand-in for kotlin.jvm.internal.Intrinsics (obfuscated as uk0): h = areEqual.
package unnamed;

public final class uk0 {
    public static boolean h(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
