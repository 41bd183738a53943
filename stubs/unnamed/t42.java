package unnamed;

/** Stand-in for Compose's State of a boolean under an R8 name. */
public interface t42 {

}
