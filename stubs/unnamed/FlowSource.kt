package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Stand-in for Compose's snapshotFlow flow: emits the block's value.
class FlowSource(@JvmField val reader: () -> Any?, @JvmField val completion: Continuation<Any?>?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = collector.emit(reader())
}
