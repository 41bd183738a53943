package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Two launched blocks of the pipeline. Kind 21 runs a cleanup step and records the first Exception
 * in the shared AtomicReference instead of failing the launch, so every step runs. Kind 22 hands
 * the classifier to the caller's block.
 */
class GuardedTask(private val subject: Any?, private val other: Any?, continuation: Continuation<Any?>?, private val kind: Byte) :
    BinaryFunction {
    override fun combine(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Any? = if (kind.toInt() == 21) {
            {
                try {
                    suspendCoroutineUninterceptedOrReturn<Any?> { (subject as Function1<Any?, Any?>).invoke(it) }
                } catch (e: Exception) {
                    (other as AtomicReference<Any?>).compareAndSet(null, e)
                }
                Unit
            }
        } else {
            { suspendCoroutineUninterceptedOrReturn<Any?> { (other as BinaryFunction).combine(subject, it) } }
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
