package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as SuspendTask2 extends it: ContinuationImpl2's frame,
// whose create takes a nullable completion (SuspendTask2 overrides it so; ContinuationImpl2's other subclasses
// override the non-null one, and one class can't offer both).
abstract class SuspendLambda2(@JvmField val arity: Int, @JvmField val completion: Continuation<Any?>?) : Continuation<Any?> {

    // Lambdas that can be started again override create, as with Kotlin's own frames; the others throw.
    open fun create(completion: Continuation<Any?>?, value: Any?): Continuation<Any?> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = create(completion, value)

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    final override fun resumeWith(result: Result<Any?>) {
        var current: SuspendLambda2 = this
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
            if (completion is SuspendLambda2) {
                current = completion
                raw = if (failure != null) Results.failureOf(failure) else value
            } else {
                completion.resumeWith(if (failure != null) Result.failure(failure) else Result.success(value))
                return
            }
        }
    }
}
