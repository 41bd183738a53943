package unnamed;

/**
 * Stand-in for Compose's BoxWithConstraintsScope: the constraints the content got (packed as
 * ConstraintBits reads them) and the density to turn them into dp.
 */
public final class ConstrainedScope {
    public final long constraints;
    public final Density density;

    public ConstrainedScope(long constraints, Density density) {
        this.constraints = constraints;
        this.density = density;
    }
}
