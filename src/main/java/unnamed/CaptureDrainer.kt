/*
 * Ends a capture: drain sends a drain request, finishes the session and marks the capture failed
 * with the error message if either step throws; drainOnFailure collects the capture flow into a
 * CaptureAction and hands errors to handleDrainFailure.
 */
package unnamed

import java.util.concurrent.CancellationException

suspend fun drain(translator: SessionController, timeoutMs: Long, capture: TranslationSession) {
    try {
        translator.drainRequests.send(timeoutMs)
        translator.finishSession(capture, timeoutMs)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        val msg = e.message ?: "Could not drain interrupted capture"
        translator.failCapture(capture, timeoutMs, msg, e)
    } finally {
        // This runs on every exit, cancellation included.
        translator.pendingDrains.release(timeoutMs)
    }
}

suspend fun drainOnFailure(translator: SessionController, capture: TranslationSession, timeoutMs: Long) {
    try {
        translator.captureHub.captureFlow.collect(
            CaptureAction(translator, capture, 8)
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        translator.handleDrainFailure(capture, timeoutMs, e)
    }
}
