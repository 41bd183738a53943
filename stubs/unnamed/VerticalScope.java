package unnamed;

/**
 * Stand-in for Compose's ColumnScopeInstance.
 */
public final class VerticalScope {
    public static final VerticalScope INSTANCE = new VerticalScope();

    private VerticalScope() {
    }
}
