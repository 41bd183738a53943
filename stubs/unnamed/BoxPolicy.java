package unnamed;

/**
 * Stand-in for Compose's Box measure policy: the alignment it lays out with (kept on the node,
 * never measured).
 */
public final class BoxPolicy {
    public final Object alignment;
    public final boolean propagateMinConstraints;

    public BoxPolicy(Object alignment, boolean propagateMinConstraints) {
        this.alignment = alignment;
        this.propagateMinConstraints = propagateMinConstraints;
    }
}
