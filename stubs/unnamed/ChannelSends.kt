package unnamed

import kotlinx.coroutines.channels.SendChannel

// Stand-in for kotlinx.coroutines.channels.ChannelResult read from Java: a trySend as Unit, ClosedResult or ChannelFailed.
object ChannelSends {
    @JvmStatic
    fun trySend(channel: SendChannel<Any?>, element: Any?): Any? {
        val result = channel.trySend(element)
        return when {
            result.isSuccess -> Unit
            result.isClosed -> ClosedResult(result.exceptionOrNull())
            else -> ChannelFailed()
        }
    }
}
