package unnamed

import android.content.Context
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * The live session's controller: starts and stops one LiveRun at a time, prepares translation for
 * the language pair, and folds what they report into the view model's state ([owner]). Closing it
 * cancels its job for good.
 */
class SessionController {
    @JvmField val job: CancellableJob = CancellableJob(null)
    @JvmField @Volatile var closed = false
    @JvmField @Volatile var owner: TranslationSessionViewModel? = null
    @JvmField val scope = CoroutineScope(job + Dispatchers.Default)
    private val runLock = Mutex()
    @Volatile private var current: LiveRun? = null
    @Volatile private var stopping: Job? = null
    private var runCount = 0
    /** How long Stop waits for the graceful drain before finishing fast. */
    @JvmField @Volatile var drainTimeoutMs = 10_000L
    private val logger = Logger("Session")

    fun close() {
        closed = true
        job.cancel(null)
        current?.abort()
        current = null
    }

    /** Starts a run for the pair; a failure to start ends it in ERROR with the reason. */
    fun start(context: Context, resources: LiveSessionResources, source: ConfigSource, target: String, silenceTimeoutSeconds: Int) {
        val run = LiveRun(context, "run-${System.currentTimeMillis()}-${++runCount}", source, target, resources,
            silenceTimeoutSeconds * 1000L, this)
        run.drainTimeoutMs = drainTimeoutMs
        current = run
        logger.info("Run requested runId=${run.runId}")
        runs[run.sessionId] = run
        scope.launch {
            runLock.withLock {
                try {
                    run.start()
                } catch (e: Exception) {
                    logger.error("Run start failed runId=${run.runId}", e)
                    runCatching { run.cancel() }
                    if (current === run) {
                        current = null
                        publish(SessionSnapshot.phase(SessionPhase.ERROR, null).failed(e.message ?: e.javaClass.simpleName))
                    }
                }
            }
        }
    }

    /** Stop: the run drains (then finishes fast if it must) and completes. */
    fun stop() {
        val run = current ?: return
        if (stopping != null) return
        logger.info("Stop button pressed runId=${run.runId}")
        val job = scope.launch(start = CoroutineStart.LAZY) {
            // A start still in progress finishes first, so its parts are released in order.
            runLock.withLock {
                try {
                    val fast = run.stop()
                    publish(SessionSnapshot.phase(SessionPhase.COMPLETED, "Completed").finished(fast))
                } catch (e: CancellationException) {
                    // A fatal engine error cancelled this drain; FatalEngineDrain ends the run.
                    throw e
                } catch (e: Exception) {
                    logger.error("Run stop failed runId=${run.runId}", e)
                    publish(SessionSnapshot.phase(SessionPhase.ERROR, null).failed(e.message ?: e.javaClass.simpleName))
                } finally {
                    if (current === run) current = null
                    stopping = null
                    synchronized(lock) { if (activeDrain?.id == run.sessionId) activeDrain = null }
                    runs.remove(run.sessionId)
                }
            }
        }
        stopping = job
        synchronized(lock) { activeDrain = ActiveDrain(run.sessionId, job) }
        job.start()
    }

    fun isRunning(): Boolean = current != null

    fun onRun(run: LiveRun, snapshot: SessionSnapshot) {
        if (current === run) publish(snapshot)
    }

    fun onSegments(run: LiveRun, segments: List<SegmentState>) {
        if (current === run) publish(SessionSnapshot.segments(segments))
    }

    fun onNoSpeechTimeout(run: LiveRun) {
        if (current === run) stop()
    }

    /** Prepares translation for the pair: supported pair, model installed and the runtime opening on this CPU. */
    fun prepareTranslation(resources: LiveSessionResources, source: String, target: String) {
        publish(SessionSnapshot.resources(TranslationResourceState(source, target, ResourceStatus.PREPARING, null)))
        scope.launch {
            val failure: String? = withContext(Dispatchers.IO) {
                try {
                    val policy = TranslationLanguagePolicy.DEFAULT
                    if (!policy.isSupportedPair(source, target)) throw TranslationException("Unsupported local translation language pair", null)
                    val model = TranslationRuntime.installedModel(resources.store)
                        ?: throw TranslationException("Translation model artifact is missing", null)
                    val runtime = TranslationRuntime(policy)
                    runtime.open(model)
                    runtime.close()
                    null
                } catch (e: Exception) {
                    logger.warn("Translation preparation failed: " + e.message)
                    e.javaClass.simpleName
                }
            }
            val state = owner?.currentState()?.translationResourceState
            // A newer pair's preparation wins over this one.
            if (state != null && state.sourceLanguage == source && state.targetLanguage == target) {
                publish(SessionSnapshot.resources(TranslationResourceState(source, target,
                    if (failure == null) ResourceStatus.READY else ResourceStatus.FAILED, failure)))
            }
        }
    }

    private fun publish(snapshot: SessionSnapshot) {
        owner?.applySnapshot(snapshot)
    }

    private val watching = java.util.concurrent.atomic.AtomicBoolean(false)

    /** From the screen's start on, each new language pair is prepared again (J10). */
    fun watchLanguagePair(vm: TranslationSessionViewModel, resources: LiveSessionResources) {
        owner = vm
        if (!watching.compareAndSet(false, true)) return
        scope.launch {
            vm.state.flow
                .map { val ui = it as MainUiState; LanguagePair(sourceTag(ui.sourceLanguage), ui.targetLanguage) }
                .distinctUntilChanged()
                .collect { prepareTranslation(resources, it.source, it.target) }
        }
    }

    /** Guards [activeDrain]. */
    @JvmField val lock = Any()
    /** The Stop drain running now, if any. */
    @JvmField @Volatile var activeDrain: ActiveDrain? = null
    private val runs = java.util.concurrent.ConcurrentHashMap<Long, LiveRun>()
    @Volatile private var fatalMessage: String? = null

    /** The run's pipeline failed (its recogniser or translator cannot go on): the run is drained into ERROR. */
    fun onFatalError(run: LiveRun, session: TranslationSession, message: String) {
        logger.error("Fatal engine error runId=${run.runId}: $message", null)
        fatalMessage = message
        scope.launch { FatalEngineDrain(this@SessionController, session, run.sessionId, run.runId, 0).invoke() }
    }

    /** Drains [session] as far as it still can, releases its run and ends in [phase]. */
    suspend fun drain(session: TranslationSession, sessionId: Long, requestId: String, phase: SessionPhase) {
        runLock.withLock {
            try {
                session.drain()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger.warn("Drain ended early requestId=$requestId: " + e.message)
            }
            val run = runs.remove(sessionId)
            if (run != null) {
                runCatching { run.cancel() }
                if (current === run) current = null
            }
        }
        val snapshot = SessionSnapshot.phase(phase, null)
        publish(if (phase == SessionPhase.ERROR) snapshot.failed(fatalMessage ?: "Translation engine failed") else snapshot)
    }

    fun currentRunId(): String? = current?.runId

    /** The view model's fast-finish handler: TranslationFinishCoroutine (mode 0) finishes the run [runId] fast. */
    fun launchFastFinish(vm: TranslationSessionViewModel, runId: String) {
        scope.launch { TranslationFinishCoroutine(vm, runId, 0).run() }
    }

    /**
     * Ends the run [runId] (TranslationFinishCoroutine calls it this way): Stop begins if it hasn't,
     * and with [fastFinish] the queued work is dropped at once instead of drained. A run that has
     * already ended is left alone.
     */
    suspend fun startSession(request: Any?, options: Any?, runId: String, fastFinish: Boolean) {
        val run = current?.takeIf { it.runId == runId } ?: return
        stop()
        if (fastFinish) run.fastFinish()
    }

    companion object {
        @JvmStatic
        fun sourceTag(source: ConfigSource?): String = (source as? ExplicitLanguage)?.code ?: "auto"
    }

    // Set while the controller is open; TraverseNode tag 4 (a completion handler) cancels the scope
    // once the job has finished while this is still set.
    @JvmField val active = java.util.concurrent.atomic.AtomicBoolean(true)

    // CaptureDrainer's side of the controller: a live session whose capture was interrupted (its
    // microphone failed mid-run) is drained once, and its run finished.
    /** Drain requests of interrupted captures, by session id; each is logged as the run's final-input drain. */
    val drainRequests: kotlinx.coroutines.channels.Channel<Long> by lazy {
        kotlinx.coroutines.channels.Channel<Long>(kotlinx.coroutines.channels.Channel.UNLIMITED).also { requests ->
            scope.launch { for (id in requests) logger.info("Draining final input sessionId=$id") }
        }
    }
    /** The sessions whose drain is under way, so an interruption reported twice drains once. */
    @JvmField val pendingDrains = PendingDrains()
    /** Where interrupted captures are reported; drainOnFailure watches it. */
    @JvmField val captureHub = CaptureHub()

    /** Drains the interrupted session: what was heard is recognised and translated, then its run completes. */
    suspend fun finishSession(session: TranslationSession, sessionId: Long) {
        drain(session, sessionId, runs[sessionId]?.runId ?: "session-$sessionId", SessionPhase.COMPLETED)
    }

    /** The interrupted session could not be drained: it is cancelled and its run ends in ERROR with [message]. */
    suspend fun failCapture(session: TranslationSession, sessionId: Long, message: String, cause: Throwable) {
        logger.error("Could not drain interrupted capture sessionId=$sessionId", cause)
        runCatching { session.cancel() }
        val run = runs.remove(sessionId)
        if (run != null) {
            runCatching { run.cancel() }
            if (current === run) current = null
        }
        publish(SessionSnapshot.phase(SessionPhase.ERROR, null).failed(message))
    }

    /** Watching for an interrupted capture failed: the session is ended as a failed capture. */
    suspend fun handleDrainFailure(session: TranslationSession, sessionId: Long, cause: Exception) {
        failCapture(session, sessionId, cause.message ?: "Capture watch failed", cause)
    }
}
