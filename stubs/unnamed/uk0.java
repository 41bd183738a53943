package unnamed;

/** Stand-in for kotlin.jvm.internal.Intrinsics.areEqual under an R8 name, and the null marker of state flows. */
public final class uk0 {
    public static final r40 f = new r40("NULL", (byte) 2);

    private uk0() {
    }

    public static boolean h(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
