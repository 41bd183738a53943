package unnamed;

/**
 * Stand-in for Compose's rowMeasurePolicy(arrangement, alignment, composer, changed).
 */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy create(Object arrangement, VerticalBias alignment, Composer composer, int changed) {
        return new RowPolicy(arrangement, alignment);
    }
}
