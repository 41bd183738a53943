package unnamed;

/** Stand-in for R8's merged static helpers; here Intrinsics.areEqual. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object a, Object b) {
        return java.util.Objects.equals(a, b);
    }
}
