package unnamed;

/** Stand-in for GMS Phenotype's flag class; here its shared fallback callback. */
public final class BooleanFlag {
    public static final Object fallback = new Object();
}
