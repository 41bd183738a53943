package unnamed;

/** Stand-in for an R8-named library marker interface (a coroutine's initial state). */
public interface mk2 {

}
