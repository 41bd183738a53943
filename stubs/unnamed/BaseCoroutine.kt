package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda as TranslationPipelineTask names it (BaseCoroutine,
// with ys for the continuation): create makes a fresh frame, execute is invokeSuspend; the frame chain is
// ContinuationImpl2's.
@Suppress("UNCHECKED_CAST")
abstract class BaseCoroutine(arity: Int, completion: ys?) : ContinuationImpl2(arity, completion as Continuation<Any?>?), ys {
    abstract fun create(ys1: ys?, r: Any?): ys

    abstract fun execute(o: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = execute(result)
}
