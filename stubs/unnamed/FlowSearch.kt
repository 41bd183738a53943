// Stand-in for kotlinx Flow.first(predicate).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

object FlowSearch {
    @JvmStatic fun first(counts: Any?, check: CountCheck, continuation: Any?): Any? =
        (suspend { (counts as StateFlow<Int>).first { check.accepts(it) } })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
