// Stand-in for the upstream Flow that kotlinx launchSharing collects into the shared state flow.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow

class SegmentCoordinator(@JvmField val upstream: Flow<Any?>) {
    fun collect(shared: StateFlow2, continuation: Any?): Any? =
        (suspend { upstream.collect { shared.setValue(it) } }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
