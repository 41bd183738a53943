package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first

/**
 * The review flow's wait after a Stop (tag 3): the first screen state in which the stopped
 * session has settled, that is READY and COMPLETED, or in which another session has taken its
 * place (SuspendTask tag 8 decides which). The caller bounds the wait with its timeout.
 */
class ReviewDelay(private val entry: AppLogEntry, private val stateFlow: StateFlow<*>, private val sessionId: String,
    completion: Continuation<Any?>?, private val tag: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        stateFlow.first { SuspendTask(sessionId, null, 8.toByte()).combine(it, null) as Boolean }
}
