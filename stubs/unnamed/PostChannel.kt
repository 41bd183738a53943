// Stand-in for a kotlinx Channel that events are posted to without waiting (trySend) and closed.
package unnamed

import kotlinx.coroutines.channels.Channel

class PostChannel {
    @JvmField val channel = Channel<Any?>(Channel.UNLIMITED)

    fun post(event: Any?) {
        channel.trySend(event)
    }
}
