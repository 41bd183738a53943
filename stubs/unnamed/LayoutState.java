package unnamed;

// Stand-in for a Compose layout state (renamed); callers only hold it.
public final class LayoutState {
}
