package unnamed;

/** Stand-in for an R8-named library value type TypedHolder checks for null. */
public final class vq {

}
