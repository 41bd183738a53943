/*
 * Runs a fatal-error drain for one session and moves it to the ERROR phase; in mode 0 it first
 * cancels the graceful drain job for the same session id.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job

class FatalEngineDrain(
    private val engine: SessionController,
    private val session: TranslationSession,
    private val sessionId: Long,
    private val requestId: String,
    private val mode: Byte
) {
    suspend operator fun invoke() {
        // Mode 0 first cancels a graceful drain that is still running for this session.
        if (mode == 0.toByte()) {
            var active: ActiveDrain? = null
            var job: Job? = null
            // The job is read under engine.lock but cancelled outside it, and a drain for another
            // id is left running.
            synchronized(engine.lock) {
                active = engine.activeDrain?.takeIf { it.id == sessionId }
                job = active?.job
            }
            job?.cancel(CancellationException("Fatal engine error interrupted graceful drain"))
        }
        engine.drain(session, sessionId, requestId, SessionPhase.ERROR)
    }
}
