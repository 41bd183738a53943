// Stand-in for kotlinx's channel flow that maps the subscription count to sharing commands.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

class BufferedFlow(source: CommandSource, counts: Any?, context: CoroutineContext, capacity: Int, overflow: BufferOverflow) {
    @JvmField val flow: Flow<Any?> = source.commands(counts as StateFlow<Int>).buffer(capacity, overflow).flowOn(context)
}
