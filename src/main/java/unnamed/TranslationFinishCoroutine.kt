/*
 * Finishes or tidies up a translation session for TranslationSessionViewModel and writes the
 * outcome into its uiStateFlow.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

class TranslationFinishCoroutine(
    private val host: TranslationSessionViewModel,
    private val sessionId: String,
    private val mode: Byte,
) {
    // Mode 0 finishes the session at once; any other mode clears the feedback after a pause.
    suspend fun run() {
        if (mode == 0.toByte()) {
            try {
                // On failure the error is logged. Its message is pushed as errorMessage through
                // syncSessionState, with a fixed fallback when the message is null.
                host.sessionStore.startSession(null, null, sessionId, true)
            } catch (e: CancellationException) {
                throw e
            } catch (exception: Exception) {
                host.runtimeConfig.error("Could not fast-finish translation session", exception)
                val uiState = host.uiStateFlow
                val value = uiState.value
                var message = exception.message
                if (message == null) {
                    message = "Could not fast-finish translation session"
                }
                host.syncSessionState(
                    value.copy(errorMessage = message)
                )
            }
        } else {
            delay(2500)
            val uiState = host.uiStateFlow
            // Cleared only while the feedback still equals sessionId, so feedback replaced during
            // the 2.5 s pause is left alone.
            if (uiState.value.runtimeFeedback == sessionId) {

                uiState.value = uiState.value.copy(runtimeFeedback = null)
            }
        }
    }
}
