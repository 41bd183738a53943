package unnamed;

/** Stand-in for a library initial state (a subclass of s42). */
public final class dn1 extends s42 {

}
