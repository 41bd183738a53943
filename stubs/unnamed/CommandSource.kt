// Stand-in for launchSharing's lambda that asks the SharingStarted mode for its commands.
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow

class CommandSource(@JvmField val mode: Any?, continuation: Continuation<Any?>?) {
    fun commands(counts: StateFlow<Int>): Flow<Any?> = (mode as SharingStarted).command(counts)
}
