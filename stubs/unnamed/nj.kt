// Stand-in for kotlinx.coroutines.channels.Channel under its obfuscated name, with the two members the code calls: r = trySend, u = receive.
package unnamed

import kotlinx.coroutines.channels.Channel

class nj(capacity: Int) {
    val channel: Channel<Any?> = Channel(capacity)

    fun r(element: Any?): Any = channel.trySend(element)

    suspend fun u(): Any? = channel.receive()
}
