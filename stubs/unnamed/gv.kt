package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// Stand-in for the R8-merged suspend lambda (kind 1) that runs the toolbar block through the
// provider's MutatorMutex.
class gv(
    @JvmField val queue: m71,
    @JvmField val block: z9,
    completion: Continuation<Any?>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        queue.mutate { block() }
    }
}
