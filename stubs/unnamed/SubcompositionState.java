package unnamed;

/** Stand-in for Compose's LayoutNodeSubcompositionsState: the root node, how many reusable slots it counted, and each slot's NodeState. */
public final class SubcompositionState {
    public UiNode root;
    public int reusableCount;
    public final KeyedSlotMap slotStates = new KeyedSlotMap();
}
