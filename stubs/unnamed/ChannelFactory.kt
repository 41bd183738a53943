// Stand-in for kotlinx.coroutines.channels.ChannelKt.Channel$default (capacity, defaults mask, onUndeliveredElement) under the name the code uses.
package unnamed

object ChannelFactory {
    @JvmStatic
    fun create(capacity: Int, mask: Int, onUndelivered: Any?): nj = nj(capacity)
}
