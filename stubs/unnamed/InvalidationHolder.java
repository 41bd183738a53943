package unnamed;

/** Stand-in for a Compose object that invalidates its readers by writing a state. */
public final class InvalidationHolder {
    public StateCell invalidations;
}
