package unnamed;

/** Stand-in for a library in-progress state (a subclass of s42). */
public final class bv extends s42 {

}
