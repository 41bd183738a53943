// Stand-in for kotlinx's DistinctFlowImpl: drops a command equal to the one before.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class FilteredFlow(upstream: BufferedFlow, compare: CompareBlock, kind: Byte) {
    @JvmField val flow: Flow<Any?> = upstream.flow.distinctUntilChanged { a, b -> compare.same(a, b) }
}
