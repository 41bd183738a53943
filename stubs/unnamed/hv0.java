package unnamed;

/** Stand-in for Compose's LayoutNode lookahead pass delegate (obfuscated hv0): q0 marks the node not placed. */
public final class hv0 {
    public boolean placed;

    public void q0(boolean inLookahead) {
        placed = false;
    }
}
