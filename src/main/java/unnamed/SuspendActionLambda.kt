package unnamed

internal class SuspendActionLambda(
    private val action: SuspendableDensity,
    completion: Continuation?,
    private val kind: Byte,
) : BaseCoroutine(2, completion), BiFunction2 {
    private var invoked = false

    override final fun combine(value: Any?, completion: Any?): Any? {
        // Each call builds a fresh instance, so its invoked flag starts false.
        return (create(completion as Continuation, value) as SuspendActionLambda).invokeSuspend(Unit)
    }

    override final fun create(completion: Continuation, value: Any?): Continuation {
        return SuspendActionLambda(action, completion, kind)
    }

    override final fun invokeSuspend(value: Any?): Any? {
        // This is a resumption after suspending: a failure result is rethrown, anything else
        // completes with Unit.
        if (invoked) {
            ResultUtils.throwOnFailure(value)
            return Unit
        }
        ResultUtils.throwOnFailure(value)
        invoked = true
        // COROUTINE_SUSPENDED is passed up so the caller suspends.
        return action.awaitReset(this).takeIf { it == CoroutineSingletons.COROUTINE_SUSPENDED } ?: Unit
    }
}
