package unnamed;

/**
 * Stand-in for Compose's maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints).
 */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    /**
     * Makes a new policy on each call, unlike Compose's cache.
     */
    public static BoxPolicy create(Object alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }
}
