package unnamed

// Stand-in for kotlinx.coroutines.channels.ChannelResult.Failed: a trySend that did not deliver.
open class ChannelFailed
