package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The capture watch's collectors (an R8 lambda group; only kind 8 is in the first commit's calls):
 * kind 8 is drainOnFailure's, which drains [session] once for each interrupted session id it hears.
 */
class CaptureAction(
    private val controller: SessionController,
    private val session: TranslationSession,
    private val kind: Int,
) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        when (kind) {
            8 -> if (controller.pendingDrains.add(value)) drain(controller, value, session)
            else -> throw IllegalStateException("CaptureAction kind $kind")
        }
    }
}
