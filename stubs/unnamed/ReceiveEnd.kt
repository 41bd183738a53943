package unnamed

import java.util.concurrent.CancellationException

// Stand-in for kotlinx.coroutines.channels.ReceiveChannel as SuspendBlock kind 9 cancels it.
interface ReceiveEnd {
    fun cancel(cause: CancellationException?)
}
