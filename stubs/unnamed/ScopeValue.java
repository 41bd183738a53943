package unnamed;

/** Stand-in for the library scope value TaskRunner kind 11 hands to a callback. */
public final class ScopeValue {

}
