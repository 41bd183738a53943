package unnamed;

/**
 * Stand-in for Compose's ColumnScope.weight: a child's share of the column's height.
 */
public final class VerticalWeights {
    private VerticalWeights() {
    }

    public static UiModifier weight(VerticalScope scope, float weight) {
        return new NamedModifier("weight", weight);
    }
}
