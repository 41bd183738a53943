// Stand-in for kotlinx Channel.CHANNEL_DEFAULT_CAPACITY (64 unless the system property says otherwise).
package unnamed

object ChannelSizes {
    @JvmField val defaultSize: Int = 64
}
