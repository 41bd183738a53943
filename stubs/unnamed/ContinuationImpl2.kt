package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as the code calls it: create takes the
// completion first, and invokeSuspend takes the raw result (a value or a kotlin.Result.Failure), which
// is why it is written here over Continuation instead of extending Kotlin's own class. resumeWith does
// what BaseContinuationImpl's does: run the body and, unless it suspended, resume the completion.
abstract class ContinuationImpl2(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    abstract fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?>

    open fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> = create(completion, value)

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val failure = result.exceptionOrNull()
        val outcome = try {
            invokeSuspend(if (failure != null) ResultChecks.failureOf(failure) else result.getOrNull())
        } catch (e: Throwable) {
            completion!!.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            completion!!.resumeWith(Result.success(outcome))
        }
    }
}
