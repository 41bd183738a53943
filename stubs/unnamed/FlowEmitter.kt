package unnamed

import kotlin.coroutines.Continuation

// Stand-in for kotlinx.coroutines.flow.FlowCollector as SuspendBlock kinds 0 and 8 call it: emit with an explicit continuation.
interface FlowEmitter {
    fun emit(value: Any?, continuation: Continuation<Any?>): Any?
}
