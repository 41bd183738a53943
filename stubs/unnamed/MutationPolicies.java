package unnamed;

/** Stand-in for Compose's structuralEqualityPolicy(): values are equivalent when equals says so. */
public final class MutationPolicies {
    public static final MutationPolicy DEFAULT = (a, b) -> a == null ? b == null : a.equals(b);

    private MutationPolicies() {
    }
}
