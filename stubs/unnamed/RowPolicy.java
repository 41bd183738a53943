package unnamed;

/**
 * Stand-in for Compose's Row measure policy: the arrangement and vertical alignment it lays out
 * with (kept on the node, never measured).
 */
public final class RowPolicy {
    public final Object arrangement;
    public final VerticalBias alignment;

    public RowPolicy(Object arrangement, VerticalBias alignment) {
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
