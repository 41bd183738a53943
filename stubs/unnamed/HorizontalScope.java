package unnamed;

/**
 * Stand-in for Compose's RowScopeInstance: weight gives a child its share of the row's width.
 */
public final class HorizontalScope {
    public static final HorizontalScope INSTANCE = new HorizontalScope();

    private HorizontalScope() {
    }

    public static UiModifier weight(HorizontalScope scope, float weight) {
        return new NamedModifier("weight", weight);
    }
}
