package unnamed;

/** Stand-in for SubcomposeLayout's NodeState: its subcomposition, whether it is active, and whether it must recompose. */
public final class SlotNodeState {
    public StateCell activeState;
    public SlotComposition composition;
    public boolean forceRecompose;
}
