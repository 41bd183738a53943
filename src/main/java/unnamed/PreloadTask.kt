/*
 * Two TranslationService extensions manage a source's ASR. stopSession finishes the session; on
 * failure it resets the source unless that session is draining gracefully, copies the phase and
 * error into the UI state and records an error event. preload waits for warm-up, preloads the
 * source, then switches to a next ASR if one exists.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException

suspend fun TranslationService.stopSession(sourceId: String?) {
    try {
        if (sourceId == null) translator.finishSession(null, null)
        else translator.finishSession(null, null, sourceId, false)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        runtimeConfig.error("Could not stop translation session", e)
        val currentSession = translator.sessionState.current.value as SessionUiState
        // Reset only when the failed stop concerns the current session's source, so a graceful
        // drain keeps its state.
        if (currentSession.sourceId == sourceId && currentSession.phase != SessionPhase.GRACEFUL_DRAINING) {
            resetSource(sourceId)
        }
        updateUiState(
            (uiState.value as MainUiState).copy(
                phase = currentSession.phase,
                errorMessage = e.message ?: "Could not stop translation session"
            )
        )
        CommonUtils.record(events, RuntimeEvent(
            EventCategory.ERROR,
            "Session stop failed",
            Collections.singletonMap<String, Any?>("errorType", e::class.java.simpleName), 8
        ))
    }
}

suspend fun TranslationService.preload(sourceId: String) {
    try {
        // Preloading waits for warm-up; a null job means nothing to wait for.
        warmupJob?.join()
        asrLoader.preload(sourceId)
        val nextAsr = nextAsrFor(sourceId)
        if (nextAsr != null) {
            asrReady = true
            switchAsr(sourceId, nextAsr)
            // Returning skips the UI-status check below, since readiness is already set.
            return
        }
        val status = (uiState.value as MainUiState).asrStatus as? AsrForSource
        if (status?.sourceId == sourceId) {
            asrReady = true
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: PreloadRejectedException) {
        // A rejection only flags preloadRejected: failedPreloadSource stays unset and no switch is
        // tried.
        preloadRejected.updateState(null, true)
    } catch (e: Exception) {
        // A failure is remembered and may still switch to a next ASR, but asrReady is left
        // unchanged.
        failedPreloadSource = sourceId
        runtimeConfig.warn("READY ASR preload failed source=$sourceId errorType=${e::class.java.simpleName}")
        val nextAsr = nextAsrFor(sourceId)
        if (nextAsr != null) switchAsr(sourceId, nextAsr)
    }
}
