package unnamed;

/** Stand-in for the library load state base. */
public class LoadState {

}
