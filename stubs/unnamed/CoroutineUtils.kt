// Stand-in for kotlinx CoroutineScope.isActive and coroutineScope (continuation passed).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

object CoroutineUtils {
    @JvmStatic fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    @JvmStatic fun runScoped(block: BinaryFunction, continuation: Any?): Any? =
        (suspend { coroutineScope { val scope = this; suspendCoroutineUninterceptedOrReturn<Any?> { block.combine(scope, it) } } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
