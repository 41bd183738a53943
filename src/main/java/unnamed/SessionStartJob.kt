/*
 * Starts one translation session by creating an engine session, then re-checking under
 * session.lock, before each commitment, that this request is still the pending, uncancelled start
 * for this requestId. Once claimed, it starts event collection and, when the engine session takes
 * audio, microphone capture, either routed frame by frame or through a lazily started pump job. It
 * then sets the UI to LISTENING and completes request.result with STARTED. Document sessions are
 * finished immediately afterwards. Rejected sessions are closed and reported as CANCELLED, and any
 * throwable is mapped to a UI phase and a StartOutcome in the catch block.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

/**
 * requestId identifies this attempt against session.requestId and session.cancelledRequestId,
 * while request carries the caller's result plus optional error and phase overrides.
 */
class SessionStartJob(
    private val documents: List<DocumentIdentity>?,
    private val engine: TranslationEngine,
    private val identity: DocumentIdentity,
    private val session: SessionController,
    private val requestId: Long,
    private val request: SessionRequest,
) {
    suspend fun run() {
        // Declared outside the try so the catch block can tell whether an engine session was
        // created and whether it was the one claimed as session.translation.
        var engineSession: EngineSession? = null
        try {
            // A null list creates a session for identity alone; otherwise a document session over
            // the given list.
            engineSession = if (documents == null) {
                engine.create(identity)
            } else {
                engine.createDocuments(identity, documents)
            }
            // Claim the new engine session only while this start request is still the pending one.
            val accepted = synchronized(session.lock) {
                // A newer start replacing pendingStart, cancellation of this request or of the
                // whole session, or a cancel aimed at this requestId each leaves the new engine
                // session unclaimed.
                if (session.pendingStart === request &&
                    !request.cancelled &&
                    !session.cancelled.get() &&
                    session.cancelledRequestId != requestId
                ) {
                    session.translation = engineSession
                    true
                } else {
                    false
                }
            }
            // An unclaimed engine session was never stored in session.translation, so only this
            // job can close it.
            if (!accepted) {
                try {
                    engineSession.close()
                } catch (cause: Throwable) {
                    // The wrapper makes the catch block treat this as released, giving CANCELLING
                    // and RELEASE_UNKNOWN instead of FAILED; session.fail is skipped because
                    // translation is not this session.
                    throw SessionReleaseException(cause)
                }
                synchronized(session.lock) {
                    // Each reset is guarded so a newer start or request id is left untouched.
                    if (session.pendingStart === request) {
                        session.pendingStart = null
                    }
                    if (session.requestId == requestId) {
                        session.uiState.value = SessionUiState(
                            status = SessionPhase.IDLE,
                            identity = identity.id,
                        )
                    }
                }
                request.result.complete(StartOutcome.CANCELLED)
                return
            }

            val channel = checkNotNull(engineSession)
            // The buffer is replaced before the collector launches so collected events land in a
            // fresh buffer.
            session.eventBuffer = EventBuffer()
            session.eventJob = session.scope.launch { session.collectEvents(channel, requestId) }
            // The collector launch happened outside the lock, so cancellation or replacement may
            // have happened meanwhile; throwing here reaches the catch, where session.fail tears
            // down the claimed session.
            val stillCurrent = synchronized(session.lock) {
                session.pendingStart === request &&
                    !request.cancelled &&
                    !session.cancelled.get() &&
                    session.translation === channel &&
                    session.cancelledRequestId != requestId
            }
            if (!stillCurrent) {
                throw CancellationException("Session startup was cancelled")
            }

            // Only engine sessions that expose audioInput get a microphone; the rest are treated
            // as document runs.
            val usesMicrophone = channel.audioInput != null
            var audioRouted = false
            if (usesMicrophone) {
                session.statusSnapshot = session.statusSnapshot.copy(
                    phase = StatusPhase.STARTING_AUDIO,
                    message = "Starting microphone",
                )
                try {
                    session.listener.onStatus(session.statusSnapshot)
                } catch (ignored: Throwable) {
                }
                try {
                    session.listener.onEvent(SessionEvent(EventCategory.AUDIO, "Starting microphone"))
                } catch (ignored: Throwable) {
                }
                session.audioRequests.send(requestId)
                // Sentinels make the first frame overwrite each minimum, maximum and timestamp
                // statistic.
                session.lastFrameTime = Long.MIN_VALUE
                session.frameTotal = 0L
                session.minLevel = Float.POSITIVE_INFINITY
                session.maxLevel = 0.0f
                session.minFrameSize = Int.MAX_VALUE
                session.maxFrameSize = 0
                // With ASR enabled, each captured frame goes straight to sendAudio; otherwise
                // audioRouted stays false and a pump job is created below.
                audioRouted = if (channel.asrEnabled) {
                    session.microphone.onFrame = { frame -> session.sendAudio(channel, requestId, frame) }
                    true
                } else {
                    false
                }
                session.microphone.runCapture()
            }

            // This last check also requires session.requestId to still equal this requestId before
            // the session is declared listening.
            val listening = synchronized(session.lock) {
                if (session.pendingStart === request &&
                    !request.cancelled &&
                    !session.cancelled.get() &&
                    session.translation === channel &&
                    session.requestId == requestId &&
                    session.cancelledRequestId != requestId
                ) {
                    // Without ASR routing the microphone audio is pumped by a separate job.
                    val pump = if (usesMicrophone && !audioRouted) {
                        // LAZY keeps the pump from running until audioPump and the UI state are
                        // set inside this lock; pump?.start() below starts it.
                        session.scope.launch(start = CoroutineStart.LAZY) {
                            session.pumpAudio(channel, requestId)
                        }
                    } else {
                        null
                    }
                    session.audioPump = if (pump != null) AudioPump(requestId, channel, pump) else null
                    session.uiState.value = session.uiState.value.copy(status = SessionPhase.LISTENING)
                    // Clearing pendingStart ends the start; later cancellation checks no longer
                    // match this request.
                    session.pendingStart = null
                    pump?.start()
                    true
                } else {
                    false
                }
            }
            if (!listening) {
                throw CancellationException("Session startup was cancelled")
            }
            // Listener calls run outside the lock, and their exceptions are swallowed so a faulty
            // listener cannot fail a started session.
            session.statusSnapshot = session.statusSnapshot.copy(
                phase = StatusPhase.LISTENING,
                message = null,
            )
            try {
                session.listener.onStatus(session.statusSnapshot)
            } catch (ignored: Throwable) {
            }
            try {
                session.listener.onEvent(
                    SessionEvent(
                        EventCategory.SESSION,
                        if (usesMicrophone) "Listening" else "Translating document",
                    ),
                )
            } catch (ignored: Throwable) {
            }
            session.logger.info(if (usesMicrophone) "Session listening" else "Document translation running")
            // STARTED is reported before a document run is finished; microphone sessions return
            // here and keep running.
            request.result.complete(StartOutcome.STARTED)
            if (usesMicrophone) {
                return
            }
            // A missing identity id throws after the result is already complete, and the catch
            // block still handles the failure.
            val documentId = identity.id ?: throw IllegalStateException("Document session requires identity")
            session.finishDocument(null, null, documentId, false, "document_input_complete")
        } catch (error: Throwable) {
            val current = engineSession
            // Teardown happens here only if this job's engine session was claimed; its phase is
            // request.phase, else ERROR for real failures and IDLE for cancellations.
            if (current != null && session.translation === current) {
                session.fail(
                    current,
                    requestId,
                    request.error ?: error.message ?: "Session startup failed",
                    request.phase
                        ?: if (!request.cancelled && !session.cancelled.get() && error !is CancellationException) {
                            SessionPhase.ERROR
                        } else {
                            SessionPhase.IDLE
                        },
                )
            }
            // Example: a CancellationException from the second check, with pendingStart still this
            // request, gives released = true, a CANCELLING UI and RELEASE_UNKNOWN; a create()
            // failure leaves engineSession null, giving ERROR and FAILED.
            val released = error is SessionReleaseException ||
                (engineSession != null && session.pendingStart === request)
            synchronized(session.lock) {
                if (!released && session.pendingStart === request) {
                    session.pendingStart = null
                }
                if (!released && session.requestId == requestId) {
                    val phase = request.phase
                        ?: if (!request.cancelled && !session.cancelled.get()) {
                            SessionPhase.ERROR
                        } else {
                            SessionPhase.IDLE
                        }
                    // request.error wins; otherwise failures show error.message or a default, and
                    // cancellations show no message.
                    val message = request.error
                        ?: if (!request.cancelled && !session.cancelled.get()) {
                            error.message ?: "Could not create engine session"
                        } else {
                            null
                        }
                    session.uiState.value = SessionUiState(
                        status = phase,
                        error = message,
                        identity = identity.id,
                    )
                } else if (released) {
                    session.uiState.value = session.uiState.value.copy(status = SessionPhase.CANCELLING)
                }
            }
            // Released outcomes take priority over the cancellation/failure split.
            if (released) {
                request.result.complete(StartOutcome.RELEASE_UNKNOWN)
            } else if (error is CancellationException) {
                request.result.complete(StartOutcome.CANCELLED)
            } else {
                request.result.complete(StartOutcome.FAILED)
            }
            // Cancellations end quietly; only real failures are logged as errors.
            if (error !is CancellationException) {
                session.logger.error("Engine session creation failed", error)
            }
        }
    }
}
