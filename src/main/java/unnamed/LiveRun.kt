package unnamed

import android.content.Context
import com.brirobex.livoce.data.model.StaticModelResourceDirectory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * One live run: the recogniser picked by the source language hears the microphone, each final
 * segment is translated into [target] by the Hy-MT2 translator, and [report] hears the phases and
 * segments. [stop] drains gracefully, and finishes fast (dropping queued work) when the drain takes
 * longer than [drainTimeoutMs].
 */
class LiveRun(
    private val context: Context,
    val runId: String,
    private val source: ConfigSource,
    private val target: String,
    private val resources: LiveSessionResources,
    private val noSpeechTimeoutMs: Long,
    private val report: SessionController,
) {
    /** The controller's id for this run's session (FatalEngineDrain, ActiveDrain). */
    val sessionId: Long = nextSessionId.incrementAndGet()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val logger = Logger("Session")
    @Volatile private var session: TranslationSession? = null
    @Volatile private var asr: AsrSession? = null
    @Volatile private var capture: MicrophoneCapture? = null
    @Volatile private var input: MicrophoneAudioInput? = null
    @Volatile private var profile: TranslationProfile? = null
    @Volatile private var segmentsCollector: Job? = null
    var drainTimeoutMs = 10_000L

    suspend fun start() {
        // The run's diagnostics: "Run diagnostics", its counters and the 60 s resource samples, until [ended].
        diagnosed.set(true)
        RunDiagnostics.get(context).runStarted(runId)
        val provider = resources.asrEngine().router.resolveSource(source) ?: throw IllegalStateException("Speech recognition does not support this language")
        val sourceTag = (source as? ExplicitLanguage)?.code
        report.owner?.translationService?.keepRunAsr(resources, SessionController.sourceTag(source), provider)
        // The speech settings saved for the recogniser's model type, else its defaults, decide where segments are cut.
        val speechSettings = SpeechSettingsStore().apply { backing = context.getSharedPreferences("livoce_session", Context.MODE_PRIVATE) }
            .loadSettings(provider.modelInfo.type)
        val asr = provider.createSession(ModelRequest(source, appendPunctuations = speechSettings, listener = AsrListener { input?.onRecognised(it) }))
        this.asr = asr
        val profile = openTranslator(sourceTag)
        report.onRun(this, SessionSnapshot.phase(SessionPhase.READY, "Starting microphone..."))
        val capture = MicrophoneCapture(context)
        this.capture = capture
        capture.startCapture()
        // A capture that fails mid-run is reported to the controller's capture hub, whose watch drains the session.
        val input = MicrophoneAudioInput(capture, asr, sourceTag, noSpeechTimeoutMs, logger, { report.captureHub.interrupted(sessionId) }) {
            report.onNoSpeechTimeout(this)
        }
        this.input = input
        val targets = listOf(LanguageCode(target))
        var lastError: String? = null
        val session = TranslationSession(input, SessionOptions(MutableStateFlow(targets)), profile,
            DocumentIdentity(runId, source, targets), logger, RunDiagnostics.get(context).tracker, SegmentTracker(), sourceTag == "vi")
        this.session = session
        // The watch subscribes before the input may report, and ends with the run's scope.
        scope.launch(start = CoroutineStart.UNDISPATCHED) { drainOnFailure(report, session, sessionId) }
        // Capture started above: the input may now hand its frames to the recogniser.
        input.captureSession.captureStart.complete()
        // The session's events are read so its channel never fills; errors reach the log.
        scope.launch {
            while (true) {
                val event = session.eventBuffer.next() ?: break
                if (event is EngineError) logger.warn("Pipeline error: " + event.message)
                if (event is EngineError && !event.recoverable) lastError = event.message
                // The session's notice (AsrEventHandler) is the screen's feedback line.
                if (event is SessionNotice) report.onRun(this@LiveRun, SessionSnapshot(null, null, NOTICE, null, null, null, null, null, null))
                // The session failed: the run cannot go on and is drained into ERROR.
                if (event is SessionStateEvent && event.status == SessionStatus.ERROR) {
                    report.onFatalError(this@LiveRun, session, lastError ?: "Pipeline session failed")
                }
            }
        }
        segmentsCollector = scope.launch { session.segmentTracker.state.collect { report.onSegments(this@LiveRun, it.segments) } }
        report.onRun(this, SessionSnapshot.phase(SessionPhase.LISTENING, "Listening and translating"))
    }

    private suspend fun openTranslator(sourceTag: String?): TranslationProfile {
        report.onRun(this, SessionSnapshot.phase(SessionPhase.PREPARING, "Preparing translation..."))
        // The pair's translation is prepared (or its preparation awaited) through the app's resource manager first.
        if (sourceTag != null) resources.translationResources().awaitPreparation(sourceTag, target)
        val model = TranslationRuntime.installedModel(resources.store)
            ?: throw TranslationException("Translation model artifact is missing", null)
        val runtime = TranslationRuntime(TranslationLanguagePolicy.DEFAULT)
        withContext(Dispatchers.IO) { runtime.open(model) }
        val profile = TranslationProfile(TranslationKey(StaticModelResourceDirectory.TRANSLATOR_ID, LanguagePair(sourceTag ?: "auto", target)), runtime)
        this.profile = profile
        return profile
    }

    /** A document run's lines (no microphone, no recogniser), and their translation once [startDocument] has made it. */
    @Volatile var documentLines: List<String> = emptyList()
    @Volatile var documentTranslation: String? = null
    @Volatile var documentFailure: Exception? = null

    /**
     * Starts a document run (TranslationEngine.createDocuments): the live run's translator translates
     * each line into [target]; a line cut by the output cap puts the document over the limit.
     */
    suspend fun startDocument() {
        val sourceTag = (source as? ExplicitLanguage)?.code
        try {
            val profile = openTranslator(sourceTag)
            documentTranslation = documentLines.map { line ->
                val update = profile.translate(TextTranslationRequest(runId, sourceTag ?: "auto", target, line)) {}
                val error = update.error
                when {
                    error == null -> update.text!!
                    error.code == SliceErrorCode.OUTPUT_LIMIT -> throw TranslationLimitException(error.message)
                    else -> throw TranslationException(error.message, null)
                }
            }.joinToString("\n")
        } catch (e: Exception) {
            documentFailure = e
            throw e
        }
    }

    /** Graceful drain, then a fast finish if the drain runs past its time; returns what the fast finish dropped. */
    suspend fun stop(): FastFinishResult? {
        val session = session
        if (session == null) {
            release()
            return null
        }
        report.onRun(this, SessionSnapshot.phase(SessionPhase.DRAINING, "Processing the final speech segment...").stopping(StopPhase.GRACEFUL_DRAIN))
        val drain: Deferred<Unit> = scope.async { session.drain() }
        var fast: FastFinishResult? = null
        if (withTimeoutOrNull(drainTimeoutMs) { drain.await() } == null) {
            report.onRun(this, SessionSnapshot.phase(SessionPhase.DRAINING, "Finishing").stopping(StopPhase.FAST_FINISH))
            fast = session.fastFinish()
            drain.await()
        }
        // Recognition has delivered its last segment and the input job has ended before the parts are released.
        session.runStep(1)
        session.runStep(0)
        release()
        // A user's fast finish that came first is what dropped the work.
        return if (fast?.applied == true) fast else requestedFast ?: fast
    }

    /** Stop has begun: the input's no-speech watch ends. False when the watch's auto-stop claimed the run's stop first. */
    fun endNoSpeechWatch(): Boolean = input?.stopBegun?.compareAndSet(false, true) ?: true

    /** Ends the run without draining (start failed, or the screen is closed). */
    suspend fun cancel() {
        session?.cancel()
        release()
    }

    /** The screen is gone (the view model is cleared): everything is let go at once, without draining. */
    fun abort() {
        ended()
        scope.cancel()
        capture?.close()
        asr?.close()
        profile?.close()
    }

    private suspend fun release() {
        // The collector is cancelled and joined first, so the session's final segments are the last list the run hands to the screen.
        segmentsCollector?.cancelAndJoin()
        session?.let { report.onSegments(this, it.segmentTracker.state.value.segments) }
        // The input stops capture once; without one, capture is stopped here.
        val input = input
        if (input != null) runCatching { input.drain() } else runCatching { capture?.stopCapture() }
        capture?.close()
        profile?.close()
        asr?.close()
        scope.cancel()
        ended()
    }

    /** Set while the run's diagnostics are open (from [start] to its end). */
    private val diagnosed = java.util.concurrent.atomic.AtomicBoolean()

    /**
     * The started run's end (Stop, a failed start, a drain or the screen gone), once: "Run ended" with its counters, sampling
     * stops. A run that ends while the screen is stopped is followed by the idle release, as a screen left idle is.
     */
    private fun ended() {
        if (diagnosed.compareAndSet(true, false)) {
            RunDiagnostics.get(context).runEnded(runId, emptyMap())
            report.owner?.takeIf { !it.active }?.translationService?.releaseIdleAsr()
        }
    }

    @Volatile private var requestedFast: FastFinishResult? = null

    /** The user's fast finish during Stop: queued recognition and translation are dropped; Stop reports what was. */
    suspend fun fastFinish() {
        val session = session ?: return
        report.onRun(this, SessionSnapshot.phase(SessionPhase.DRAINING, "Finishing").stopping(StopPhase.FAST_FINISH))
        val result = session.fastFinish()
        if (result.applied) requestedFast = result
    }

    companion object {
        private val nextSessionId = java.util.concurrent.atomic.AtomicLong()
        const val NOTICE = "Speech is moving quickly. Some older translations were skipped to keep the live result current."
    }

    /** The run's pipeline session once started (SessionController.activeSession). */
    fun currentSession(): TranslationSession? = session
    /** The run's microphone input once start has made it (EngineSession.audioInput). */
    fun audioInput(): MicrophoneAudioInput? = input

    /** The run's capture once start has made it (EngineSession.capture). */
    fun captureOf(): MicrophoneCapture? = capture

    /** Lets the started capture reach the recogniser; start already did, so a second call changes nothing. */
    fun openCapture() {
        input?.captureSession?.captureStart?.complete()
    }
}
