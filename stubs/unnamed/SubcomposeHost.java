package unnamed;

/** Stand-in for SubcomposeLayoutState: its LayoutNodeSubcompositionsState. */
public final class SubcomposeHost {
    public SubcompositionState state;

    public SubcompositionState state() {
        return state;
    }
}
