package unnamed;

/** Stand-in for a CoroutineContext under an R8 name. */
public interface nk {

}
