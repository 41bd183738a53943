package unnamed;

/** Stand-in for a library final state (a subclass of s42). */
public final class v70 extends s42 {

}
