// Stand-in for kotlinx collectLatest over an R8-named block (BinaryFunction: combine is invoke).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.collectLatest

object LatestCollector {
    @JvmStatic fun collectLatest(changes: FilteredFlow, block: BinaryFunction, continuation: Any?): Any? =
        (suspend {
            changes.flow.collectLatest { value -> suspendCoroutineUninterceptedOrReturn<Any?> { block.combine(value, it) } }
        }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
