package unnamed;

/**
 * Stand-in for Compose's structuralEqualityPolicy() under the name TextScrollState uses.
 */
public final class EqualityPolicy {
    public static final MutationPolicy DEFAULT = MutationPolicies.DEFAULT;

    private EqualityPolicy() {
    }
}
