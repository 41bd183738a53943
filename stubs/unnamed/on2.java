package unnamed;

/** Stand-in for an R8-named library target type; also a LayoutNode helper (B). */
public final class on2 {


    // Whether the node takes part in a lookahead pass (it has a lookahead delegate).
    public static boolean B(xn0 node) {
        return node.R.q != null;
    }
}
