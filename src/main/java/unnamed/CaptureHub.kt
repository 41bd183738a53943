package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Where interrupted captures are reported: the id of each live session whose microphone failed
 * mid-run. CaptureDrainer.drainOnFailure watches captureFlow and drains the session.
 */
class CaptureHub {
    val captureFlow = MutableSharedFlow<Long>(extraBufferCapacity = 16)

    fun interrupted(sessionId: Long): Boolean = captureFlow.tryEmit(sessionId)
}
