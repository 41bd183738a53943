package unnamed;

/**
 * Stand-in for Compose's Column measure policy: the vertical arrangement it lays out with.
 */
public final class ColumnPolicy {
    public final Object arrangement;

    public ColumnPolicy(Object arrangement) {
        this.arrangement = arrangement;
    }
}
