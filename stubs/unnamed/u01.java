package unnamed;

/** Stand-in for R8's merged statics (u01); v is invalidateSemantics of a text node, recorded on the node. */
public final class u01 {
    private u01() {
    }

    public static void v(cd2 node) {
        node.semanticsInvalidated = true;
    }
}
