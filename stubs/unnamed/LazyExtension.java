package unnamed;

// Stand-in for an intrinsic measurer extending a previous one.
public final class LazyExtension {
    public final IntrinsicMeasurer base;
    public final IntrinsicMeasurer extended;

    public LazyExtension(IntrinsicMeasurer base, IntrinsicMeasurer extended) {
        this.base = base;
        this.extended = extended;
    }
}
