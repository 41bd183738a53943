/*
 * Starts a translation session from a UI snapshot and handles failure. Cancellation is rethrown
 * after a possible session reset, while any other exception is logged and surfaced as an error
 * message and an event before the same reset runs. The reset only applies when the active
 * session's resolverId differs from this one and the matcher accepts it against callback.
 */
package unnamed

import java.util.Collections
import java.util.concurrent.CancellationException

class StartTranslationCoroutine(private val session: SessionController, private val sessionId: String, private val snapshot: MainUiState, private val targetId: PathHolder, private val userSettings: EffectiveSegmentationConfig, private val resolverId: String, private val callback: ZeroPolicy) {
    suspend fun invokeSuspend() {
        try {
            session.translator.startSession(
                sessionId,
                StartIdentity(
                    snapshot.account,
                    listOf(ModelPathRef(snapshot.modelPath)),
                    snapshot.revision,
                    targetId.path,
                    userSettings,
                    resolverId,
                    4
                ),
                null
            )
        }
        catch (e: CancellationException) {
            // This catch precedes the Exception one, so cancellation is not reported as a start
            // failure and always propagates via the rethrow below.
            val activeSession = session.translator.store.current.value as ActiveSession
            if (!IdentityUtils.areEqual(
                    activeSession.resolverId,
                    resolverId
                ) && session.matcher.matches(callback, activeSession.account, activeSession.path, activeSession.config)
            ) {
                session.pendingRun = null
                session.pendingTarget = null
                // With phaseLocked set, the pending fields are still cleared and state
                // republished, but the phase is left as is.
                if (!session.phaseLocked) {
                    session.setPhase(SessionPhase.ERROR, 0, null)
                }
                session.publishState(session.uiStateFlow.value as MainUiState)
            }
            throw e
        }
        catch (e1: Exception) {
            session.logger.e("Could not start translation session", e1)
            if(e1 is StartRejectedException) {
                // Sets the rejection flag only for StartRejectedException; other failures just get
                // the error message and event.
                session.startRejected.updateState(null, true)
            }
            val message = e1.message
            // A null exception message falls back to the fixed text, so errorMessage is never null
            // here.
            session.publishState(
                (session.uiStateFlow.value as MainUiState).copy(
                    errorMessage = message ?: "Could not start translation session"
                )
            )
            // The event carries only the exception's simple class name, e.g.
            // StartRejectedException, not its message.
            CommonUtils.record(
                session.eventLog,
                RuntimeEvent(
                    EventCategory.ERROR,
                    "Run start failed",
                    Collections.singletonMap(
                        "errorType",
                        e1.javaClass.simpleName
                    ),
                    8
                )
            )
            val activeSession = session.translator.store.current.value as ActiveSession
            if (!IdentityUtils.areEqual(
                    activeSession.resolverId,
                    resolverId
                ) && session.matcher.matches(callback, activeSession.account, activeSession.path, activeSession.config)
            ) {
                session.pendingRun = null
                session.pendingTarget = null
                if (!session.phaseLocked) {
                    session.setPhase(SessionPhase.ERROR, 0, null)
                }
                session.publishState(session.uiStateFlow.value as MainUiState)
            }
        }
    }

}
