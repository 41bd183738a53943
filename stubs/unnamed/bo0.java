package unnamed;

/**
 * Stand-in for Compose's LayoutNodeLayoutDelegate (obfuscated bo0): a its node, i a counter the
 * layout pass resets, p/q the measure and lookahead pass delegates, c detached from the parent's
 * lookahead; a() is the outer coordinator.
 */
public final class bo0 {
    public xn0 a;
    public int i;
    public a11 p;
    public hv0 q;
    public boolean c;
    public ei1 outer;

    public ei1 a() {
        return outer;
    }
}
