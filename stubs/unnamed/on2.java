package unnamed;

/** Stand-in for an R8-named library target type. */
public final class on2 {

}
