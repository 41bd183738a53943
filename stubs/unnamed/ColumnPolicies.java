package unnamed;

/**
 * Stand-in for Compose's columnMeasurePolicy(arrangement, composer, changed).
 */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    public static ColumnPolicy create(Object arrangement, Composer composer, int changed) {
        return new ColumnPolicy(arrangement);
    }
}
