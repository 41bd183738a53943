package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Stand-in for Compose's MutatorMutex.mutateWith body: runs the block on the scope while holding the mutex, one mutation at a time.
class MutateBlock(
    @JvmField val priority: OperationPriority,
    @JvmField val mutex: Mutex,
    @JvmField val block: BinaryFunction,
    @JvmField val scope: Any?,
    @JvmField val completion: Continuation<Any?>?,
) : (Any?, Continuation<Any?>) -> Any? {
    override fun invoke(receiver: Any?, continuation: Continuation<Any?>): Any? =
        (suspend {
            mutex.withLock { suspendCoroutineUninterceptedOrReturn<Any?> { block.combine(scope, it) } }
        }).startCoroutineUninterceptedOrReturn(continuation)
}
