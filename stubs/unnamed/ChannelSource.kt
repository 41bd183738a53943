package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

// Stand-in for kotlinx.coroutines.flow.internal.ChannelFlow as SuspendBlock kind 2 calls it: produceIn(scope).
interface ChannelSource {
    fun produceIn(scope: CoroutineScope): ReceiveChannel<Any?>
}
