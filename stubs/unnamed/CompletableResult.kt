package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred

// Stand-in for kotlinx.coroutines.CompletableDeferredImpl: complete with a value, or with a WrappedFailure (CompletedExceptionally), and await it.
class CompletableResult : AwaitableResult {
    @JvmField val deferred = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = deferred.complete(value)

    fun completeWithFailure(failure: WrappedFailure): Boolean = deferred.completeExceptionally(failure.cause ?: failure)

    override fun await(continuation: Continuation<Any?>): Any? =
        (suspend { deferred.await() }).startCoroutineUninterceptedOrReturn(continuation)
}
