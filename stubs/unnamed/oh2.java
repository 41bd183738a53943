package unnamed;

/** Stand-in for an R8-named library sentinel holder. */
public final class oh2 {
    public static final Object b = new Object();
}
