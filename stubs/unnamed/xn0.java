package unnamed;

/**
 * Stand-in for Compose's LayoutNode (obfuscated xn0): as a DepthSortedSet holds it (H), and as the
 * layout pass walks it: R its layout delegate, Q its node chain (d the inner coordinator), its owner,
 * z its children, n them as a list, O/C mark the z-order and the layer invalid, v its place order.
 */
public abstract class xn0 {
    public abstract boolean H();

    public static final class NodeChain {
        public bv0 d;
    }

    public bo0 R;
    public NodeChain Q;
    public Object owner;
    public final e71 children = new e71();
    public boolean zSortedChildrenInvalid;
    public boolean layerInvalid;

    public e71 z() {
        return children;
    }

    public Object n() {
        return new m61(children);
    }

    public void O() {
        zSortedChildrenInvalid = true;
    }

    public void C() {
        layerInvalid = true;
    }

    public int v() {
        return R.p.t;
    }
}
