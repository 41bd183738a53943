package unnamed;

/** Stand-in for kotlinx CompletableDeferred (obfuscated ko): V completes with a value, i0 with a failure. */
public final class ko {
    public final kotlinx.coroutines.CompletableDeferred deferred = kotlinx.coroutines.CompletableDeferredKt.CompletableDeferred(null);

    public boolean V(Object value) {
        return deferred.complete(value);
    }

    public boolean i0(Throwable cause) {
        return deferred.completeExceptionally(cause);
    }
}
