package unnamed;

/** Stand-in for Compose's LazyLayoutPrefetchState: host c and draw context b. */
public final class mp0 {
    public bn0 c;
    public qc b;
}
