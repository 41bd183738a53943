package unnamed;

/** Stand-in for Compose's prefetch item handle. */
public final class p1 {
    public final int index;
    public final cq0 layoutInfo;

    public p1(int index, cq0 layoutInfo) {
        this.index = index;
        this.layoutInfo = layoutInfo;
    }
}
