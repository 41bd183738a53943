package unnamed;

/** Stand-in for Compose's PointerId equality (a boxed long). */
public final class PointerIds {
    private PointerIds() {
    }

    public static boolean same(long first, long second) {
        return first == second;
    }
}
