package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.util.concurrent.CancellationException

// Stand-in for kotlinx.coroutines.CancellableContinuationImpl as called with explicit steps: getResult suspends unless
// already resumed; resume or cancel hands the outcome to the delegate (or keeps it for getResult); cancel runs the handler.
class CancellableWaiter(@JvmField val mode: Int, @JvmField val delegate: Continuation<Any?>) {
    private var handler: ((Throwable?) -> Unit)? = null
    private var outcome: Result<Any?>? = null
    private var suspended = false

    fun initCancellability() {}

    fun invokeOnCancellation(handler: (Throwable?) -> Unit) {
        this.handler = handler
    }

    fun resume(value: Any?) = complete(Result.success(value))

    fun cancel(cause: CancellationException?): Boolean {
        if (outcome != null) return false
        handler?.invoke(cause)
        complete(Result.failure(cause ?: CancellationException()))
        return true
    }

    private fun complete(result: Result<Any?>) {
        val resumeNow = synchronized(this) {
            if (outcome != null) return
            outcome = result
            suspended
        }
        if (resumeNow) delegate.resumeWith(result)
    }

    fun getResult(): Any? = synchronized(this) {
        val done = outcome ?: run { suspended = true; return COROUTINE_SUSPENDED }
        done.getOrThrow()
    }
}
