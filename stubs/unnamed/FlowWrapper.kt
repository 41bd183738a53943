package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged

// Stand-in for kotlinx's DistinctFlowImpl over a flow, collected with an explicit continuation.
class FlowWrapper(@JvmField val upstream: Flow<Any?>, @JvmField val kind: Int) {
    fun collect(collector: FlowCollector<Any?>, continuation: Continuation<Any?>): Any? =
        (suspend { upstream.distinctUntilChanged().collect(collector) }).startCoroutineUninterceptedOrReturn(continuation)
}
