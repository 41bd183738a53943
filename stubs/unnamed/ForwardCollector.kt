package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

// Stand-in for an R8-named FlowCollector lambda: hands each value to the sink.
class ForwardCollector(@JvmField val sink: ValueSink, @JvmField val scope: CoroutineScope, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = sink.accept(value)
}
