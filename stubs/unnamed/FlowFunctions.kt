package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Stand-in for kotlinx.coroutines.flow.FlowKt.emitAllImpl: emits every element of a channel, consuming (cancelling) it at the end when asked.
object FlowFunctions {
    @JvmStatic
    fun emitFromChannel(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>): Any? =
        (suspend {
            if (consume) collector.emitAll(channel) else for (element in channel) collector.emit(element)
        }).startCoroutineUninterceptedOrReturn(continuation)
}
