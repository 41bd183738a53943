package unnamed;

/** Stand-in for kotlinx.coroutines' closed-channel token: a queue polled after close yields it. */
public final class ClosedMarker {
}
