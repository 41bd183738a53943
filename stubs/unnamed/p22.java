package unnamed;

/** Stand-in for Compose's DepthSortedSet backing TreeSet. */
public final class p22 extends java.util.TreeSet {
    public p22(fa0 comparator) {
        super(comparator);
    }
}
