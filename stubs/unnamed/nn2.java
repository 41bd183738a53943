package unnamed;

/** Stand-in for Compose's DepthSortedSet comparator holder. */
public final class nn2 {
    public static final fa0 c = (a, b) -> Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
}
