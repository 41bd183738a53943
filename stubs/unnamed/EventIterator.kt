package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Stand-in for kotlinx.coroutines.channels.ChannelIterator over an EventChannel, with hasNext taking an explicit continuation.
class EventIterator(channel: EventChannel) {
    private val iterator = channel.channel.iterator()

    fun hasNext(continuation: Continuation<Any?>): Any? =
        (suspend { iterator.hasNext() }).startCoroutineUninterceptedOrReturn(continuation)

    fun next(): Any? = iterator.next()
}
