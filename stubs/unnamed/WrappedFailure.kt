package unnamed

// Stand-in for kotlinx.coroutines.CompletedExceptionally: a failure carried as a completion value (its cause is the real error).
class WrappedFailure(cause: Throwable?) : RuntimeException(cause)
