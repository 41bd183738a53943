package unnamed;

/** Stand-in for Compose's LayoutNodeLayoutDelegate: its measure pass, its lookahead pass (null without lookahead), and the pending flags. */
public final class NodeLayoutDelegate {
    public final MeasurePass measurePass = new MeasurePass();
    public LookaheadPass lookaheadPass;
    public boolean measurePending;
    public boolean lookaheadPending;
}
