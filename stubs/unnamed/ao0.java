package unnamed;

/** Stand-in for Compose's LayoutNode owner lookup (obfuscated ao0.a): the node's owner view. */
public final class ao0 {
    private ao0() {
    }

    public static Object a(xn0 node) {
        return node.owner;
    }
}
