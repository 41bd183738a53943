// Stand-in for kotlinx launchSharing's per-command block: START collects upstream into the shared
// flow, STOP_AND_RESET_REPLAY_CACHE puts the initial value back, STOP does nothing.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.SharingCommand

class SharingBlock(
    private val source: SegmentCoordinator,
    private val shared: StateFlow2,
    private val initial: Float?,
    continuation: Continuation<Any?>?,
    kind: Byte,
) : BinaryFunction {
    override fun combine(command: Any?, continuation: Any?): Any? = when (command) {
        SharingCommand.START -> source.collect(shared, continuation)
        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> { shared.setValue(initial); Unit }
        else -> Unit
    }
}
