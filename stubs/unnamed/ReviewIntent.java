package unnamed;

/** Stand-in for Play Core's pending review result (a TaskCompletionSource for the ReviewInfo) the callback completes. */
public final class ReviewIntent {
}
