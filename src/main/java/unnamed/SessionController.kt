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
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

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
    val logger = Logger("Session")

    fun close() {
        closed = true
        cancelled.set(true)
        job.cancel(null)
        current?.abort()
        current = null
    }

    /** Starts a run for the pair; a failure to start ends it in ERROR with the reason. */
    fun start(context: Context, resources: LiveSessionResources, source: ConfigSource, target: String, silenceTimeoutSeconds: Int) {
        val run = LiveRun(context, "run-${System.currentTimeMillis()}-${++runCount}", source, target, resources,
            silenceTimeoutSeconds * 1000L, this)
        run.drainTimeoutMs = drainTimeoutMs
        // The controller's runtime events go to the run diagnostics' tracker, as the run's own do.
        telemetry = RunDiagnostics.get(context).tracker
        current = run
        logger.info("Run requested runId=${run.runId}")
        runs[run.sessionId] = run
        // SessionStartJob opens the run; a start that fails ends in ERROR with the reason.
        val targets = listOf(LanguageCode(target))
        startRun(run, SessionRequest(source, targets), DocumentIdentity(run.runId, source, targets))
    }

    /**
     * Stop: the run drains (then finishes fast if it must) and completes; [pressed] is false for the
     * no-speech stop and the screen's own stop, which gives its [reason].
     */
    @JvmOverloads
    fun stop(pressed: Boolean = true, reason: String? = null) {
        val run = current ?: return
        if (stopping != null) return
        // Once a stop has begun the no-speech watch ends, so it can't log a second, no-speech stop; once the watch's
        // auto-stop has begun, its own stop (not pressed, no reason) is the run's only one.
        if (!run.endNoSpeechWatch() && (pressed || reason != null)) return
        if (pressed) logger.info("Stop button pressed runId=${run.runId}")
        // Every stop: without a given reason the tracker names it (user, no_speech or lifecycle); it adds the auto-stop's times and the run id.
        telemetry.onEvent(RuntimeEvent(EventCategory.SESSION, "Stop requested", if (reason == null) emptyMap() else mapOf("reason" to reason)))
        val job = scope.launch(start = CoroutineStart.LAZY) {
            // A start still in progress finishes first, so its parts are released in order.
            runLock.withLock {
                try {
                    completed(run.stop())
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

    /** A run's graceful end (Stop, or the drain of an interrupted capture): "Completed" with what a fast finish dropped. */
    private fun completed(fast: FastFinishResult?) {
        publish(SessionSnapshot.phase(SessionPhase.COMPLETED, "Completed").finished(fast))
        // The finish feedback is cleared after 2.5 s unless newer feedback replaced it (mode 1).
        owner?.let { vm -> scope.launch { TranslationFinishCoroutine(vm, "Completed", 1).run() } }
    }

    fun isRunning(): Boolean = current != null

    fun onRun(run: LiveRun, snapshot: SessionSnapshot) {
        if (current === run) publish(snapshot)
    }

    fun onSegments(run: LiveRun, segments: List<SegmentState>) {
        if (current === run) publish(SessionSnapshot.segments(segments))
    }

    fun onNoSpeechTimeout(run: LiveRun) {
        if (current === run) stop(false)
    }

    /**
     * Prepares translation for the pair through the app's TranslationResourceManager: supported pair,
     * model installed and the runtime opening on this CPU. Its state (a newer pair wins) reaches the
     * view model through [followResources].
     */
    fun prepareTranslation(resources: LiveSessionResources, source: String, target: String) {
        val manager = resources.translationResources()
        followResources(manager)
        manager.requestPreparation(source, target)
    }

    private fun publish(snapshot: SessionSnapshot) {
        owner?.applySnapshot(snapshot)
    }

    private val watching = java.util.concurrent.atomic.AtomicBoolean(false)

    /** From the screen's start on, each new language pair is prepared again. */
    fun watchLanguagePair(vm: TranslationSessionViewModel, resources: LiveSessionResources) {
        owner = vm
        if (!watching.compareAndSet(false, true)) return
        scope.launch {
            vm.state.flow
                .map { val ui = it as MainUiState; LanguagePair(sourceTag(ui.sourceLanguage), ui.targetLanguage) }
                .distinctUntilChanged()
                .collect { launchPairPreparation(vm, resources, it) }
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
                // An interrupted capture's drain that fails ends as a failed capture (CaptureDrainer's failCapture).
                if (phase == SessionPhase.COMPLETED) throw e
                logger.warn("Drain ended early requestId=$requestId: " + e.message)
            }
            val run = runs.remove(sessionId)
            if (run != null) {
                runCatching { run.cancel() }
                if (current === run) current = null
            }
        }
        if (phase == SessionPhase.COMPLETED) completed(null)
        else publish(SessionSnapshot.phase(phase, null).failed(fatalMessage ?: "Translation engine failed"))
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
        // process does this and then waits for the run's Stop to complete.
        suspendCoroutineUninterceptedOrReturn<Any?> { process(request, options, runId, fastFinish, null, it) }
    }

    companion object {
        @JvmStatic
        fun sourceTag(source: ConfigSource?): String = (source as? ExplicitLanguage)?.code ?: "auto"

        /** What a released session's state keeps of it: its run id. */
        @JvmStatic
        fun infoOf(handle: SessionHandle): Any? = handle.runId
    }

    // Set while the controller is open; TraverseNode tag 4 (a completion handler) cancels the scope
    // once the job has finished while this is still set.
    @JvmField val active = java.util.concurrent.atomic.AtomicBoolean(true)

    // TranslationResourceManager's state, published into the view model from the first preparation on.
    private val followingResources = java.util.concurrent.atomic.AtomicBoolean(false)

    private fun followResources(manager: TranslationResourceManager) {
        if (!followingResources.compareAndSet(false, true)) return
        scope.launch {
            manager.stateHolder.flow().collect { publish(SessionSnapshot.resources(it as TranslationResourceState)) }
        }
    }

    // What TranslationPreparationLambda's session cases (3: a frame step failed, 4: a frame step,
    // 5: the cleanup wait) read of the controller.
    /** Guards reading [activeSession] with [activeSessionId] (stateLock, below, is the same lock). */
    /** The current run's session and the controller's id for it. */
    val activeSession: TranslationSession? get() = current?.currentSession()
    val activeSessionId: Long get() = current?.sessionId ?: 0L
    /** Where the controller's runtime events go. */
    @JvmField @Volatile var telemetry: EventLogger = RunDiagnosticsTracker(EventLogStore())
    @Volatile private var framesSubmitted = 0L
    @Volatile private var lastFrameMs = 0L

    /** A frame on its way to the session's pipeline: counted, and its time kept as the run's latest audio. */
    fun submitFrame(frame: AudioFrame) {
        framesSubmitted++
        lastFrameMs = frame.timestampMs
    }

    /** A session's frame step failed: the session cannot go on, so it is drained into ERROR. */
    fun handleSessionFailure(session: TranslationSession, sessionId: Long, error: Exception): Any? {
        logger.error("Session failure sessionId=$sessionId", error)
        fatalMessage = error.message ?: error.javaClass.simpleName
        scope.launch { drain(session, sessionId, "session-$sessionId", SessionPhase.ERROR) }
        return Unit
    }
    /**
     * Ends the run [runId] (the current one when null) and waits until it has: with [fastFinish] the
     * queued work is dropped at once (label 1), Stop begins if it hasn't, then the Stop drain is
     * awaited (label 2) and [state], when given, is published over the ended run. A run that has
     * already ended is left alone. The frame ContinuationImpl keeps [state] and [fastFinish] across
     * the waits, as Kotlin's compiled code keeps them; a resumed call passes null and false.
     */
    fun process(request: Any?, options: Any?, runId: String?, fastFinish: Boolean, state: SessionSnapshot?, completion: Continuation<Any?>): Any? {
        val frame = if (completion is ContinuationImpl && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ContinuationImpl(this, completion)
        }
        val suspended = COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(frame.result)
                val run = current?.takeIf { runId == null || it.runId == runId } ?: return Unit
                frame.savedState = state
                frame.savedFlag = fastFinish
                frame.label = 1
                if (fastFinish && (suspend { run.fastFinish() }).startCoroutineUninterceptedOrReturn(frame) === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(frame.result)
            2 -> {
                ResultChecks.throwOnFailure(frame.result)
                return processed(frame)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Stop begins after the fast finish: once the drain has passed its audio cutoff a fast finish no longer applies.
        stop()
        // The Stop job clears itself when the run has ended; null means there is nothing left to wait for.
        val drain = stopping
        frame.label = 2
        if (drain != null && (suspend { drain.join() }).startCoroutineUninterceptedOrReturn(frame) === suspended) return suspended
        return processed(frame)
    }

    private fun processed(frame: ContinuationImpl): Any? {
        logger.info("Run ended by request fastFinish=${frame.savedFlag}")
        frame.savedState?.let { publish(it) }
        return Unit
    }

    /** One resolve at a time: resolveSession holds it while its engines answer. */
    @JvmField val resolveLock = p71()

    /**
     * Resolves the session [name] for [request]: one resolve at a time, each of [engines] in turn is
     * asked to transcribe the request (the caller's job checked before each), and the first that
     * answers is the result; null when none does. The frame ResolveContinuation keeps the lock, the
     * job, the list and its index across the lock's and the engines' waits (labels 1 and 2).
     */
    fun resolveSession(name: String?, request: DocumentIdentity?, engines: List<*>?, completion: Continuation<Any?>): Any? {
        val frame = if (completion is ResolveContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            ResolveContinuation(this, completion)
        }
        val suspended = COROUTINE_SUSPENDED
        when (frame.label) {
            0 -> {
                ResultChecks.throwOnFailure(frame.resultValue)
                frame.name = name
                frame.request = request
                frame.files = engines ?: emptyList<Any?>()
                val lock = resolveLock
                frame.profileState = lock
                frame.label = 1
                if ((suspend { lock.d() }).startCoroutineUninterceptedOrReturn(frame) === suspended) return suspended
            }
            1 -> ResultChecks.throwOnFailure(frame.resultValue)
            2 -> {
                val answer: Any?
                try {
                    ResultChecks.throwOnFailure(frame.resultValue)
                    answer = frame.resultValue
                } catch (t: Throwable) {
                    frame.profileState.f(null)
                    throw t
                }
                if (answer != null) {
                    frame.profileState.f(null)
                    return answer
                }
                frame.index++
                return resolveNext(frame)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The lock is held from here on.
        frame.config = frame.context[Job]?.let { pl0(it) }
        frame.index = 0
        frame.count = frame.files.size
        return resolveNext(frame)
    }

    private fun resolveNext(frame: ResolveContinuation): Any? {
        try {
            while (frame.index < frame.count) {
                frame.config?.job?.ensureActive()
                val engine = frame.files[frame.index] as Engine
                frame.pendingResult = engine
                frame.label = 2
                val answer = engine.transcribe(frame.request, frame)
                if (answer === COROUTINE_SUSPENDED) return answer
                if (answer != null) {
                    frame.profileState.f(null)
                    return answer
                }
                frame.index++
            }
        } catch (t: Throwable) {
            frame.profileState.f(null)
            throw t
        }
        frame.profileState.f(null)
        logger.warn("No engine resolved session ${frame.name}")
        return null
    }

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

    // ---- Round 5: the start through StartTranslationCoroutine and SessionStartJob, the release after a failure
    // (SessionReleaseCoroutine kind 1), the runtime's start (SetupStepsInvoker) and the preload's stop (PreloadTask).

    /** The runtime's start (SetupStepsInvoker label 2): a closed controller takes no runs again. */
    fun start() {
        check(!closed) { "Session controller is closed" }
        active.set(true)
        logger.info("Session controller started")
    }

    /** The start request SessionStartJob is starting; it claims its session only while this is still it. */
    @JvmField @Volatile var pendingStart: SessionRequest? = null
    /** Set for good by close: no start claims a session after it. */
    @JvmField val cancelled = java.util.concurrent.atomic.AtomicBoolean(false)
    /** The newest start request's id. */
    @JvmField @Volatile var requestId = 0L
    /** A start request cancelled before it claimed its session. */
    @JvmField @Volatile var cancelledRequestId = -1L
    /** The live session SessionStartJob installed. */
    @JvmField @Volatile var translation: EngineSession? = null
    /** The controller's view of its run; each value set reaches the screen at once. */
    val uiState = SessionUiStateCell { publish(it.toSnapshot()) }
    /** The same state under the name SessionReleaseCoroutine and PreloadTask read. */
    val sessionState: SessionUiStateCell get() = uiState
    /** The phase of the controller's run, as its state holds it. */
    val phase: SessionPhase get() = uiState.value.status
    /** Session events in order for [collectEvents]. */
    @JvmField @Volatile var eventBuffer: EventBuffer? = null
    @JvmField @Volatile var eventJob: Job? = null
    @JvmField @Volatile var statusSnapshot = StatusSnapshot()
    @JvmField val eventLog: EventLogger = EventLogStore()
    @JvmField val listener = SessionListener(logger, eventLog)
    /** Which start request the microphone captures for (SessionMicrophone.runCapture takes it). */
    @JvmField val audioRequests = kotlinx.coroutines.channels.Channel<Long>(kotlinx.coroutines.channels.Channel.UNLIMITED)
    // The capture's frame statistics, reset by each start from sentinels.
    @JvmField @Volatile var lastFrameTime = Long.MIN_VALUE
    @JvmField @Volatile var frameTotal = 0L
    @JvmField @Volatile var minLevel = Float.POSITIVE_INFINITY
    @JvmField @Volatile var maxLevel = 0.0f
    @JvmField @Volatile var minFrameSize = Int.MAX_VALUE
    @JvmField @Volatile var maxFrameSize = 0
    @JvmField val microphone = SessionMicrophone(this)
    @JvmField @Volatile var audioPump: AudioPump? = null

    /** The state as the screen's report: its phase, status text and error. */
    private fun SessionUiState.toSnapshot(): SessionSnapshot = SessionSnapshot.phase(status, statusText).failed(error)

    /** Hands the session events of request [requestId] to the listener, in order, while it is still the newest. */
    suspend fun collectEvents(channel: EngineSession, requestId: Long) {
        val buffer = eventBuffer ?: return
        while (true) {
            val event = buffer.next() ?: break
            if (requestId == this.requestId && translation === channel && event is SessionEvent) {
                runCatching { listener.onEvent(event) }
            }
        }
    }

    /** One microphone frame of request [requestId]: counted in the frame statistics and handed to the microphone's hook. */
    fun sendAudio(channel: EngineSession, requestId: Long, frame: AudioFrame) {
        if (requestId != this.requestId || translation !== channel) return
        val pcm = frame.pcm
        var sum = 0.0
        var i = 0
        while (i + 1 < pcm.size) {
            val sample = ((pcm[i + 1].toInt() shl 8) or (pcm[i].toInt() and 0xff)).toShort() / 32768.0
            sum += sample * sample
            i += 2
        }
        val level = if (pcm.size >= 2) Math.sqrt(sum / (pcm.size / 2)).toFloat() else 0f
        lastFrameTime = frame.timestampMs
        frameTotal++
        if (level < minLevel) minLevel = level
        if (level > maxLevel) maxLevel = level
        if (pcm.size < minFrameSize) minFrameSize = pcm.size
        if (pcm.size > maxFrameSize) maxFrameSize = pcm.size
    }

    /** The audio pump: the run's capture frames, for a session whose frames are not routed to its recogniser. */
    suspend fun pumpAudio(channel: EngineSession, requestId: Long) {
        val capture = channel.capture ?: return
        capture.pipeline.collect { frame ->
            sendAudio(channel, requestId, frame)
            microphone.onFrame?.invoke(frame)
        }
    }

    /** A document session's end: the run named [documentId] finishes (fast when [fastFinish]); [reason] goes to the log. */
    suspend fun finishDocument(request: Any?, options: Any?, documentId: String, fastFinish: Boolean, reason: String) {
        logger.info("Finishing session $documentId reason=$reason")
        startSession(request, options, documentId, fastFinish)
    }

    /**
     * The started session [session] failed (or its start was cancelled): the run is let go at once,
     * the state takes [phase] and [message], and SessionReleaseCoroutine (kind 1) settles the release.
     */
    suspend fun fail(session: EngineSession, requestId: Long, message: String, phase: SessionPhase) {
        val nanos: Long
        val handle = SessionHandle(session, requestId, session.run.runId)
        val signal = ko()
        synchronized(lock) {
            if (translation !== session) return
            translation = null
            nanos = pendingStart?.nanos ?: activeRun?.nanos ?: System.nanoTime()
            inputJob = handle
            lastNanos = nanos
            releaseSignal = signal
            trackedNanos = nanos
            transientState = phase
            transientDetail = message
            uiState.value = uiState.value.copy(status = phase, error = if (phase == SessionPhase.ERROR) message else null)
        }
        audioPump?.job?.cancel()
        audioPump = null
        eventJob?.cancel()
        eventBuffer?.offer(SessionEvent(EventCategory.SESSION, "Session failed", mapOf("runId" to session.run.runId),
            EventSeverity.WARNING))
        val unreleased = java.util.concurrent.atomic.AtomicInteger(0)
        try {
            session.close()
        } catch (e: Exception) {
            logger.error("Session release failed runId=${session.run.runId}", e)
            unreleased.incrementAndGet()
        }
        runs.remove(session.run.sessionId)
        if (current === session.run) current = null
        SessionReleaseCoroutine(1, null, this, handle, nanos, message, unreleased, signal)
    }

    /** Guards the release's fields; the same lock as the start's. */
    val stateLock: Any get() = lock
    /** The failed session being released, its request's time and the release's completion. */
    @JvmField @Volatile var inputJob: SessionHandle? = null
    @JvmField @Volatile var lastNanos = 0L
    @JvmField @Volatile var releaseSignal: ko? = null
    /** A start waiting to attach to the session being released. */
    @JvmField @Volatile var pendingAttach: PendingAttach? = null
    /** The failure being settled (phase and message) and the time of the release that tracks it. */
    @JvmField @Volatile var transientState: Any? = null
    @JvmField @Volatile var transientDetail: Any? = null
    @JvmField @Volatile var trackedNanos: Long? = null
    /** The request whose run is going. */
    @JvmField @Volatile var activeRun: SessionRequest? = null
    /** Closed for good (the same flag as [cancelled]). */
    val disposed: java.util.concurrent.atomic.AtomicBoolean get() = cancelled
    @JvmField @Volatile var statusReport = SessionReport(ReportState.IDLE, null, null)
    @JvmField val reporter = SessionReporter(listener, logger)

    /**
     * The live start: the request is the pending one, and SessionStartJob opens its run on the live
     * engine; the run is current while the job has it. A start that failed or was cancelled leaves
     * no run behind.
     */
    fun startRun(run: LiveRun, request: SessionRequest, identity: DocumentIdentity) {
        // The previous run's error and segments end with it: the new run starts clean, with its own status text.
        publish(SessionSnapshot(OperationState.RUNNING, SessionPhase.PREPARING, "Preparing speech recognition...", StopPhase.NONE,
            null, null, emptyList<Any>(), null, null))
        uiState.value = SessionUiState(SessionPhase.PREPARING, identity = identity.id)
        val id = pend(request)
        scope.launch {
            runLock.withLock {
                SessionStartJob(null, LiveRunEngine(run), identity, this@SessionController, id, request).run()
                if (request.result.await() == StartOutcome.STARTED) {
                    activeRun = request
                } else if (current === run) {
                    current = null
                    runs.remove(run.sessionId)
                }
            }
        }
    }

    /** [request] becomes the pending start under a new request id, which is returned. */
    private fun pend(request: SessionRequest): Long {
        // The previous run's event collector ends with it.
        eventJob?.cancel()
        return synchronized(lock) {
            requestId += 1
            pendingStart = request
            requestId
        }
    }

    /**
     * A document run translates [lines] from [source] into [target]: SessionStartJob opens it
     * through the engine's createDocuments and finishes it as a document session. Returns the
     * translation, or throws why there is none; refused while another run goes.
     */
    suspend fun translateDocument(context: Context, resources: LiveSessionResources, source: ConfigSource, target: String,
        lines: List<String>): String {
        if (current != null) throw StartRejectedException("A run is already going")
        val run = LiveRun(context, "document-${System.currentTimeMillis()}-${++runCount}", source, target, resources, 0L, this)
        run.documentLines = lines
        current = run
        runs[run.sessionId] = run
        val targets = listOf(LanguageCode(target))
        val identity = DocumentIdentity(run.runId, source, targets)
        val request = SessionRequest(source, targets)
        SessionStartJob(listOf(identity), LiveRunEngine(run), identity, this, pend(request), request).run()
        if (current === run) current = null
        runs.remove(run.sessionId)
        return run.documentTranslation
            ?: throw run.documentFailure ?: TranslationException(uiState.value.error ?: "Document translation failed", null)
    }

    // ---- StartTranslationCoroutine's start: the request goes through [translator]; a failure reaches the screen.
    @JvmField val translator = SessionTranslator(this)
    @JvmField val matcher = SessionMatcher()
    /** The run and target of the start StartTranslationCoroutine is making. */
    @JvmField @Volatile var pendingRun: String? = null
    @JvmField @Volatile var pendingTarget: String? = null
    /** A start was refused (a run was still going). */
    @JvmField val startRejected = StateCell<Boolean>(false)
    private var startCount = 0

    /** The phase stays as Stop set it while Stop is under way. */
    val phaseLocked: Boolean get() = stopping != null

    fun setPhase(phase: SessionPhase, flags: Int, detail: Any?) {
        publish(SessionSnapshot.phase(phase, null))
    }

    fun publishState(state: MainUiState) {
        owner?.syncSessionState(state)
    }

    val uiStateFlow: kotlinx.coroutines.flow.MutableStateFlow<MainUiState> get() = owner!!.uiStateFlow

    /** The Start control: StartTranslationCoroutine asks [translator] to start a run for the screen's pair. */
    fun startTranslation(vm: TranslationSessionViewModel, context: Context, resources: LiveSessionResources, state: MainUiState) {
        owner = vm
        translator.context = context
        translator.resources = resources
        val type = state.speechSettingsProfile ?: ModelType.PARAKEET
        val segmentation = EffectiveSegmentationConfig(type, ModelPaths.of(ModelTypeRegistry.defaultFor(type), null), null, 4)
        val sessionId = "start-${++startCount}"
        pendingRun = sessionId
        pendingTarget = state.targetLanguage
        // Nothing in the start suspends, so the run is current when this returns.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            StartTranslationCoroutine(this@SessionController, sessionId, state, PathHolder(state.targetLanguage), segmentation,
                sessionId, ZeroPolicy(state.sourceLanguage, state.targetLanguage, segmentation)).invokeSuspend()
            if (pendingRun == sessionId) {
                pendingRun = null
                pendingTarget = null
            }
        }
    }

    // ---- PreloadTask's stop: the run [runId] (or whichever is going) finishes.
    suspend fun finishSession(request: Any?, options: Any?) {
        val runId = currentRunId() ?: return
        startSession(request, options, runId, false)
    }

    suspend fun finishSession(request: Any?, options: Any?, runId: String, fastFinish: Boolean) {
        startSession(request, options, runId, fastFinish)
    }

    /** The last pair-change preparation (ScreenJobRunner kind 1); the next one waits for it. */
    private var pairJob: Job = Job().also { it.complete() }

    /**
     * A pair change: the view model's lastLanguagePair becomes [pair], and the first commit's ScreenJobRunner kind 1
     * prepares it once the previous preparation job is done, unless the pair has moved on meanwhile.
     */
    private fun launchPairPreparation(vm: TranslationSessionViewModel, resources: LiveSessionResources, pair: LanguagePair) {
        val manager = resources.translationResources()
        followResources(manager)
        val languagePair = Pair(pair.source, pair.target)
        vm.lastLanguagePair = languagePair
        pairJob = scope.launch(block = ScreenJobRunner(1, pairJob, vm, languagePair, pair.source, pair.target, manager))
    }

    // ---- The exit teardown's coordinator part (ResourceTaskFactory): the controller is closed and
    // its work has ended before the next part is released.
    suspend fun shutdownAndJoin() {
        close()
        job.join()
    }
}
