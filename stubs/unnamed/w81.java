package unnamed;

/** Stand-in for Compose's font loading context holder (obfuscated w81): m, the base coroutine context. */
public final class w81 {
    public static final kotlin.coroutines.CoroutineContext m = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private w81() {
    }
}
