package unnamed;

// Stand-in for an entry of a cancel-callback registry (CancelHandler).
public final class Subscription {
}
