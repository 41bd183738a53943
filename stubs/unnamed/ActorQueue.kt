package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope

// Stand-in for androidx.datastore SimpleActor: its message channel, the count of messages not yet handled, and the scope the consumer runs in.
class ActorQueue(@JvmField val scope: CoroutineScope) {
    @JvmField val channel = EventChannel()
    @JvmField val counter: Lazy<AtomicInteger> = lazyOf(AtomicInteger(0))
}
