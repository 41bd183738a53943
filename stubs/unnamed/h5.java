package unnamed;

/** Stand-in for an R8-named engine type. */
public final class h5 {

}
