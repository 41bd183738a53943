package unnamed;

/** Stand-in for the receiver a merged Compose builder lambda is applied to; callers only pass it on. */
public final class LambdaReceiver {
}
