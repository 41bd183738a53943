package unnamed;

/** Stand-in for Compose's node depth comparator type under its R8 name. */
public interface fa0 extends java.util.Comparator {

}
