/*
 * Runs a suspending action once as a hand-built coroutine step. The first invokeSuspend starts
 * awaitReset with this object as its continuation. A later resume only rethrows any failure it
 * carries and finishes with Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class SuspendActionLambda(
    private val action: SuspendableDensity,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : ContinuationImpl2(2, completion), BinaryFunction {
    private var invoked = false

    override final fun combine(value: Any?, completion: Any?): Any? {
        return (create(completion as Continuation<Any?>, value) as SuspendActionLambda).invokeSuspend(Unit)
    }

    override final fun create(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return SuspendActionLambda(action, completion, kind)
    }

    override final fun invokeSuspend(value: Any?): Any? {
        if (invoked) {
            ResultUtils.throwOnFailure(value)
            return Unit
        }
        ResultUtils.throwOnFailure(value)
        invoked = true
        // Setting invoked first sends the resume after a suspension into the earlier branch; any
        // non-suspended return value is replaced by Unit.
        return (action::awaitReset).startCoroutineUninterceptedOrReturn(this).takeIf { it == COROUTINE_SUSPENDED } ?: Unit
    }
}
