package unnamed

/** What SessionStartJob opens a session on: a live run (create) or a document run (createDocuments). */
interface TranslationEngine {
    suspend fun create(identity: DocumentIdentity): EngineSession

    suspend fun createDocuments(identity: DocumentIdentity, documents: List<DocumentIdentity>): EngineSession
}

/**
 * The live engine of one run: create starts [run] (recogniser, translator, microphone) and hands
 * it over as the session; a start that fails lets go of what it had opened before the failure
 * reaches SessionStartJob.
 */
class LiveRunEngine(private val run: LiveRun) : TranslationEngine {
    override suspend fun create(identity: DocumentIdentity): EngineSession = open { run.start() }

    // A document run has no microphone: its translator translates the run's lines as it starts.
    override suspend fun createDocuments(identity: DocumentIdentity, documents: List<DocumentIdentity>): EngineSession =
        open { run.startDocument() }

    private suspend fun open(start: suspend () -> Unit): EngineSession {
        try {
            start()
        } catch (e: Throwable) {
            runCatching { run.cancel() }
            throw e
        }
        return EngineSession(run)
    }
}

/** A started live run as SessionStartJob and the controller hold it (SessionController.translation). */
class EngineSession(@JvmField val run: LiveRun) {
    /** The run's microphone input; null for a run without one (a document run). */
    val audioInput: MicrophoneAudioInput? get() = run.audioInput()

    /** The microphone's frames go straight to the run's recogniser (MicrophoneAudioInput routes them). */
    val asrEnabled: Boolean get() = run.audioInput() != null

    /** The run's capture, which the audio pump reads when frames are not routed to the recogniser. */
    val capture: MicrophoneCapture? get() = run.captureOf()

    /** Ends the run without draining. */
    suspend fun close() = run.cancel()

    /** Guards the release state below (a session is released at most once at a time). */
    @JvmField val lock = Any()

    /** The release in flight, if any; a newer release replaces it. */
    @JvmField var activeRelease: ReleaseTicket? = null

    /** Completed once the session has no release in flight. */
    @JvmField val idleSignal = CompletableResult()

    /** A release failed: whether the engine's resources were given back is unknown. */
    @JvmField var releaseFailed = false
}

/** What a start request came to (SessionRequest.result). */
enum class StartOutcome { STARTED, CANCELLED, FAILED, RELEASE_UNKNOWN }

/** Closing a start's unwanted session failed: whether its resources were given back is unknown. */
class SessionReleaseException(cause: Throwable) : Exception("Session release failed", cause)

/** A start refused outright (a run is already starting or running). */
class StartRejectedException(message: String) : Exception(message)

/** Where a starting session stands, as its listener hears it. */
enum class StatusPhase { IDLE, STARTING_AUDIO, LISTENING }

data class StatusSnapshot(val phase: StatusPhase = StatusPhase.IDLE, val message: String? = null)

/** How bad a session event is (SessionEvent). */
enum class EventSeverity { INFO, WARNING, ERROR }

/** One session event for the event log: what happened, its fields and how bad it is. */
data class SessionEvent(
    val category: EventCategory,
    val message: String,
    val fields: Map<*, *> = emptyMap<String, Any?>(),
    val severity: EventSeverity = EventSeverity.INFO,
)

/**
 * Hears the controller's session status and events: status lines go to the session log, events to
 * the event log (EventLogStore writes them to the app log under their category's tag).
 */
class SessionListener(private val logger: Logger, private val eventLog: EventLogger) {
    fun onStatus(status: StatusSnapshot) {
        logger.info("Session status phase=${status.phase}" + (status.message?.let { " message=$it" } ?: ""))
    }

    fun onEvent(event: SessionEvent) {
        val level = when (event.severity) {
            EventSeverity.ERROR -> Severity.ERROR
            EventSeverity.WARNING -> Severity.WARNING
            EventSeverity.INFO -> Severity.INFO
        }
        eventLog.onEvent(RuntimeEvent(event.category, event.message, event.fields, level))
    }
}

/** The pump that feeds a session's microphone frames when they are not routed to its recogniser. */
class AudioPump(@JvmField val requestId: Long, @JvmField val session: EngineSession, @JvmField val job: kotlinx.coroutines.Job)

/**
 * The controller's microphone side: [runCapture] lets the capture of the request named on
 * audioRequests reach its run (the run started the AudioRecord; its input waits for this), and
 * [onFrame], when set, hears each frame the audio pump reads.
 */
class SessionMicrophone(private val controller: SessionController) {
    @Volatile var onFrame: ((AudioFrame) -> Unit)? = null

    fun runCapture() {
        val requestId = controller.audioRequests.tryReceive().getOrNull() ?: return
        if (requestId != controller.requestId) return
        controller.translation?.run?.openCapture()
    }
}
