package unnamed;

/** Stand-in for the library node value TaskRunner kind 12 hands to a callback. */
public final class NodeValue {

}
