/*
 * Runs one of two AsrSession loops: kind 0 invokes a DispatchingTask for each stateHolder
 * emission, and any other kind calls runLoop.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SyncTask(
    private val kind: Byte,
    private val owner: AsrSession,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> owner.stateHolder.collect { DispatchingTask(owner, 19).invoke() }
            else -> owner.runLoop()
        }
    }
}
