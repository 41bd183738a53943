package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda (internal to the stdlib, so Kotlin code
// can't extend it): a suspend lambda's frame with its arity and completion. invokeSuspend gets the
// result the way the real frames do (the value, or kotlin.Result's boxed failure), and each outcome
// goes up the chain of frames as in BaseContinuationImpl.resumeWith.
abstract class ContinuationImpl2(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {

    // Lambdas that can be started again override create, as with Kotlin's own frames; the others throw.
    open fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = create(completion, value)

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        var current: ContinuationImpl2 = this
        var raw: Any? = result.exceptionOrNull()?.let { Results.failureOf(it) } ?: result.getOrNull()
        while (true) {
            val completion = current.completion!!
            var failure: Throwable? = null
            var value: Any? = null
            try {
                value = current.invokeSuspend(raw)
                if (value === COROUTINE_SUSPENDED) return
            } catch (e: Throwable) {
                failure = e
            }
            if (completion is ContinuationImpl2) {
                current = completion
                raw = if (failure != null) Results.failureOf(failure) else value
            } else {
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(value))
                return
            }
        }
    }
}
