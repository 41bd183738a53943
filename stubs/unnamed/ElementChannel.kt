// Stand-in for a kotlinx Channel as hand-written state machines call it (continuation passed).
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

class ElementChannel {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun receive(continuation: Any?): Any? =
        (suspend { channel.receive() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Unlike kotlinx receiveOrNull, closing with a cause gives null rather than throwing it.
     */
    fun receiveOrNull(continuation: Any?): Any? =
        (suspend { channel.receiveCatching().getOrNull() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    fun cancel(cause: Throwable?) {
        channel.cancel(cause as? CancellationException ?: CancellationException(null, cause))
    }
}
