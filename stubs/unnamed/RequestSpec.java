package unnamed;

/** Stand-in for the library request description TaskRunner kind 10 wraps in a RequestTask. */
public final class RequestSpec {

}
