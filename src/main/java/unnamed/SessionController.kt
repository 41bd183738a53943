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
        // process does this and then waits for the run's Stop to complete.
        suspendCoroutineUninterceptedOrReturn<Any?> { process(request, options, runId, fastFinish, null, it) }
    }

    companion object {
        @JvmStatic
        fun sourceTag(source: ConfigSource?): String = (source as? ExplicitLanguage)?.code ?: "auto"
    }

    // Set while the controller is open; TraverseNode tag 4 (a completion handler) cancels the scope
    // once the job has finished while this is still set.
    @JvmField val active = java.util.concurrent.atomic.AtomicBoolean(true)

    /**
     * Ends the run [runId] (the current one when null) and waits until it has: Stop begins if it
     * hasn't, with [fastFinish] the queued work is dropped at once (label 1), then the Stop drain is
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
                stop()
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
}
