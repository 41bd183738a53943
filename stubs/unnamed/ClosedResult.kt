package unnamed

// Stand-in for kotlinx.coroutines.channels.ChannelResult.Closed: a trySend on a closed channel, with its close cause.
class ClosedResult(@JvmField val cause: Throwable?) : ChannelFailed()
