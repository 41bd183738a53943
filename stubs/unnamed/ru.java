package unnamed;

/** Stand-in for a suspend block under an R8 name. */
public interface ru {

}
