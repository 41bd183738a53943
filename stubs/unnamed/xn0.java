package unnamed;

/** Stand-in for Compose's LayoutNode as a DepthSortedSet holds it. */
public abstract class xn0 {
    public abstract boolean H();
}
