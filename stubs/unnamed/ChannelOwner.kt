// Stand-in for kotlinx's channel-backed flow (receiveAsFlow/consumeAsFlow): owns the channel it drains.
package unnamed

class ChannelOwner(@JvmField val channel: ElementChannel)
