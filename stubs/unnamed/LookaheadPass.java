package unnamed;

/** Stand-in for Compose's LookaheadPassDelegate: whether its child delegates must be rebuilt. */
public final class LookaheadPass {
    public boolean childDelegatesDirty;
}
