/*
 * Runs one live translation session. Audio frames go to an optional audio input, recognized
 * segments gather in a shared segment tracker, and one background loop claims each final segment
 * in order, translates it through the profile and writes the result back to the tracker while
 * posting events on stateChannel. A mutex-guarded state moves from ACCEPTING to DRAINING and
 * COMPLETED, or to CANCELLED or FAILED. drain, cancel, fail and fastFinish each move that state
 * and wake the loop through asrChannel. Tracker segments and the translation cursor are read and
 * changed only under segmentTracker.lock, and the profile is closed at most once by whichever
 * ending path reaches releaseProfile first.
 */
package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.icu.text.BreakIterator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlin.math.abs

/**
 * A null profile means segments can't be translated, and every claimed segment fails with an
 * unavailable-session error. A null audioInput means drain marks the tracker's input finished
 * itself instead of asking an input to drain.
 */
class TranslationSession(
    internal val audioInput: AudioInput?,
    private val config: SessionOptions,
    private val profile: TranslationProfile?,
    private val request: DocumentIdentity,
    internal val logger: Logger,
    internal val eventSink: EventLogger,
    val segmentTracker: SegmentTracker,
    private val normalizeVietnamese: Boolean
) {
    /**
     * When the listener value is empty, the translation loop returns on its first wake-up, so no
     * segment is ever translated.
     */
    private val asrEnabled = config.listener.value.isNotEmpty()
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * Buffered so that the constructor and other non-suspending paths can post events with
     * trySend. cancel() cancels it, which discards any events still buffered, and drain() closes
     * it after COMPLETED.
     */
    internal val stateChannel = Channel<Any>(Channel.BUFFERED)
    /**
     * Conflated: several wake-ups sent before the loop receives collapse into one, which is enough
     * because each wake-up makes the loop rescan the tracker from its cursor.
     */
    internal val asrChannel = Channel<Unit>(Channel.CONFLATED)
    /**
     * Capacity 1, so a signal sent before drain() reaches its receive is kept and not lost.
     * drain() and fail() depend on this.
     */
    internal val mtChannel = Channel<Unit>(1)
    /**
     * Without a request id, the run id is built from the monotonic clock, so two sessions created
     * in the same process get different ids.
     */
    private val sessionId = request.id ?: "pipeline-${System.nanoTime()}"
    private val startedFlag = AtomicBoolean(false)
    private val finishedFlag = AtomicBoolean(false)
    val eventBuffer = EventBuffer(stateChannel)
    private val sessionMutex = Mutex()
    private val translationMutex = Mutex()
    private val cancelledFlag = AtomicBoolean(false)
    private val profileReleased = AtomicBoolean(false)
    private val stateLock = Any()
    /**
     * Shared by every cancel() caller. The first caller creates it and completes it after the
     * teardown.
     */
    @Volatile private var cancelCompletion: CompletableDeferred<Unit>? = null
    /**
     * Set only by the drain owner. A cancel() that finds the session COMPLETED awaits it instead
     * of tearing anything down.
     */
    @Volatile private var drainCompletion: CompletableDeferred<Unit>? = null
    @Volatile private var sessionState = SessionState.ACCEPTING
    internal var lastNanos = Long.MIN_VALUE
    private val fastFinishFlag = AtomicBoolean(false)
    /**
     * Cleared by drain() once the pipeline has joined. After that, fastFinish() refuses to start,
     * so a late fast finish can't run during finalization.
     */
    private var acceptingAudio = true
    private var fastFinishCompletion: CompletableDeferred<Unit>? = null
    /**
     * Created lazily and started in init, so the loop begins only after the fields declared above
     * it exist.
     */
    private val pipelineJob = scope.launch(start = CoroutineStart.LAZY) { runTranslationLoop() }
    /**
     * Launched right away in the session scope, so shutdown() and a scope cancellation also stop
     * the input.
     */
    internal val inputJob = audioInput?.let { input -> scope.launch { input.attach(this@TranslationSession) } }

    init {
        pipelineJob.start()
        // trySend because a constructor can't suspend. The buffered channel accepts this first
        // event.
        stateChannel.trySend(SessionStateEvent(SessionStatus.LISTENING))
    }

    /**
     * Rejects audio unless the session is ACCEPTING. The lock covers only the state check, and the
     * chunk is processed after the lock is released.
     */
    suspend fun feedAudio(frame: AudioFrame) {
        sessionMutex.withLock {
            if (sessionState != SessionState.ACCEPTING) {
                throw IllegalStateException("Engine session is not accepting audio")
            }
        }
        val input = audioInput ?: error("This session has no audio input")
        input.processAudioChunk(frame)
    }

    /**
     * Moves any state except COMPLETED to CANCELLED, closes previews, cancels the event channel
     * and waits for the pipeline teardown. Concurrent or repeated callers all wait on the same
     * completion.
     */
    suspend fun cancel() {
        val job = sessionMutex.withLock {
            if (sessionState == SessionState.COMPLETED) {
                null
            } else {
                // A second cancel() also lands here, because only COMPLETED is excluded. It
                // repeats the preview closing and then shares the first caller's completion.
                sessionState = SessionState.CANCELLED
                cancelledFlag.set(true)
                pipelineJob
            }
        }
        if (job == null) {
            // Already completed: wait for a running drain to settle.
            drainCompletion?.await()
            return
        }
        // Tells the tracker to cancel before previews are closed, so the loop's next check of the
        // tracker action returns.
        segmentTracker.setState(TrackerAction.CANCEL)
        stateChannel.cancel(CancellationException("Pipeline session cancelled"))
        synchronized(segmentTracker.lock) {
            for (index in segmentTracker.segments.indices) {
                // Only PREVIEW segments become CLOSED. Final segments keep their translation
                // status, and publish makes the change visible in one step.
                if (segmentTracker.segments[index].phase == SegmentPhase.PREVIEW) {
                    segmentTracker.segments[index] = segmentTracker.segments[index].copy(phase = SegmentPhase.CLOSED)
                }
            }
            segmentTracker.publish()
        }
        val completion: CompletableDeferred<Unit>
        val owner: Boolean
        // The owner choice is made under stateLock, so exactly one caller creates the completion
        // even when several run at once.
        synchronized(stateLock) {
            val existing = cancelCompletion
            if (existing != null) {
                completion = existing
                owner = false
            } else {
                completion = CompletableDeferred()
                cancelCompletion = completion
                owner = true
            }
        }
        // Only the first caller tears the pipeline down; later callers wait for it.
        if (owner) {
            // The teardown runs in the session scope rather than the caller's coroutine, so a
            // caller cancelled while awaiting doesn't stop the pipeline join or the profile
            // release.
            scope.launch {
                job.cancelAndJoin()
                releaseProfile()
                completion.complete(Unit)
            }
        }
        completion.await()
    }

    /**
     * Acts only on its first call, because startedFlag is set here and nowhere else in this class.
     * A later fail() returns at once even if the first one found the session already ended.
     */
    suspend fun fail(message: String) {
        if (!startedFlag.compareAndSet(false, true)) return
        val job = sessionMutex.withLock {
            // A session that is already cancelled or completed keeps its state, and no error
            // events are posted.
            if (sessionState != SessionState.CANCELLED && sessionState != SessionState.COMPLETED) {
                sessionState = SessionState.FAILED
                cancelledFlag.set(true)
                pipelineJob
            } else {
                null
            }
        }
        if (job == null) return
        segmentTracker.setState(TrackerAction.FAILURE)
        // The error and the ERROR status are sent with suspending send, so they wait for buffer
        // space rather than being dropped.
        stateChannel.send(EngineError(message, false, null))
        stateChannel.send(SessionStateEvent(SessionStatus.ERROR))
        // Releases a drain() blocked on mtChannel.receive, so drain continues and then sees FAILED
        // when it tries to complete.
        mtChannel.trySend(Unit)
        // Each tracked request id that still builds a task is reported and announced as skipped
        // with reason CANCELLED. Ids whose segment is gone or not translatable are passed over.
        segmentTracker.snapshot().forEach { reqId ->
            findSegment(reqId)?.let { task ->
                reportSkipped(task, SkipReason.CANCELLED)
                stateChannel.trySend(SegmentSkipped(task.id, SkipReason.CANCELLED))
            }
        }
        // Wakes the loop so it reads the FAILURE action and returns, which lets the job.join below
        // finish.
        asrChannel.trySend(Unit)
        scope.launch {
            job.join()
            releaseProfile()
        }
    }

    /**
     * Graceful end. The first caller from ACCEPTING owns the drain; callers that find it DRAINING
     * wait for the owner's result, including its exception.
     */
    suspend fun drain() {
        val completion: CompletableDeferred<Unit>
        val owner: Boolean
        // Every branch either assigns completion and owner or leaves the method, so both vals are
        // definitely assigned after the lock.
        sessionMutex.withLock {
            when (sessionState) {
                SessionState.ACCEPTING -> {
                    sessionState = SessionState.DRAINING
                    completion = CompletableDeferred()
                    drainCompletion = completion
                    owner = true
                }
                SessionState.DRAINING -> {
                    completion = drainCompletion
                        ?: throw IllegalStateException("Drain has no completion owner")
                    owner = false
                }
                // A drain after COMPLETED returns without waiting.
                SessionState.COMPLETED -> return
                SessionState.FAILED -> throw IllegalStateException("Pipeline session failed before graceful drain")
                SessionState.CANCELLED -> throw CancellationException("Pipeline session was cancelled")
            }
        }
        if (!owner) {
            completion.await()
            return
        }
        try {
            // A running fast finish has already set the tracker's action, so STOP would overwrite
            // FAST_FINISH and is skipped.
            if (!fastFinishFlag.get()) segmentTracker.setState(TrackerAction.STOP)
            stateChannel.send(SessionStateEvent(SessionStatus.DRAINING))
            val input = audioInput
            if (input == null) {
                synchronized(segmentTracker.lock) {
                    // Without an input, nothing else will mark the input finished. The flag is set
                    // here so the loop exits once it reaches the end of the segments.
                    segmentTracker.inputFinished = true
                    segmentTracker.publish()
                }
                // Sends the end-of-recognition signal that the receive below consumes, because no
                // input is there to send it.
                mtChannel.trySend(Unit)
                asrChannel.trySend(Unit)
            } else {
                input.drain()
            }
            // Wait until recognition has delivered its last segment.
            mtChannel.receive()
            // Wakes the loop once more so it sees inputFinished and returns, which lets
            // pipelineJob.join finish.
            asrChannel.trySend(Unit)
            pipelineJob.join()
            // acceptingAudio is cleared under the same lock that fastFinish uses for its check, so
            // no new fast finish can start. One already started is awaited through its signal.
            val pendingFastFinish = sessionMutex.withLock {
                acceptingAudio = false
                fastFinishCompletion
            }
            pendingFastFinish?.await()
            stateChannel.send(SessionStateEvent(SessionStatus.FINALIZING))
            releaseProfile()
            // A cancel() or fail() that ran during the steps above wins, and the drain reports
            // cancellation instead of completing.
            val completed = sessionMutex.withLock {
                if (sessionState != SessionState.CANCELLED && sessionState != SessionState.FAILED) {
                    sessionState = SessionState.COMPLETED
                    cancelledFlag.set(true)
                    true
                } else {
                    false
                }
            }
            if (!completed) {
                throw CancellationException("Pipeline session was cancelled during graceful drain")
            }
            stateChannel.send(SessionStateEvent(SessionStatus.COMPLETED))
            // Closing the channels happens once. Collectors of stateChannel see the end after
            // COMPLETED, and a later mtChannel send is rejected.
            if (finishedFlag.compareAndSet(false, true)) {
                cancelledFlag.set(true)
                stateChannel.close()
                mtChannel.close()
            }
            completion.complete(Unit)
        } catch (e: Throwable) {
            // Waiting callers get the same exception the owner throws.
            completion.completeExceptionally(e)
            throw e
        }
    }

    /**
     * Closes the profile at most once, whichever of drain, cancel or fail calls first. Later calls
     * return before touching the mutex.
     */
    private suspend fun releaseProfile() {
        val profile = profile ?: return
        // The profile is closed once, whichever of drain, cancel or fail gets here first.
        if (!profileReleased.compareAndSet(false, true)) return
        translationMutex.withLock {
            // NonCancellable lets close run even when the caller's coroutine is being cancelled,
            // as in cancel's teardown after cancelAndJoin.
            withContext(NonCancellable) { profile.close() }
        }
    }

    /**
     * Posts a skip event for a task that never ran. Sink exceptions are swallowed, so reporting
     * can't break cancel, fail or fastFinish.
     */
    private fun reportSkipped(task: SourceSegment, reason: SkipReason) {
        val details = mapOf(
            "runId" to task.id.sessionId,
            "segmentId" to task.id.segmentId,
            "requestId" to task.id.requestId,
            "providerId" to "translator.local",
            "reason" to reason.name,
            "runningTranslation" to "false",
            "targetLanguage" to task.id.targetLanguage
        )
        try { eventSink.onEvent(RuntimeEvent(EventCategory.TRANSLATION, "Translation skipped", details, 0)) } catch (_: Throwable) {}
    }

    /**
     * Posts one event per translation attempt with its timing split: recognition-to-enqueue, queue
     * wait and translation time, all in milliseconds from nanosecond stamps. Failures also go to
     * the app log.
     */
    private fun logRunMetrics(task: SourceSegment, start: Long, end: Long, outputChars: Int?, reason: String, errorType: String?, errorCode: String?) {
        val details = mutableMapOf<String, String>()
        details["runId"] = task.id.sessionId
        details["requestId"] = task.id.requestId
        details["providerId"] = "translator.local"
        profile?.let { details["profileId"] = it.config.id }
        details["asrFinalAtNanos"] = task.asrFinalNanos.toString()
        details["enqueueAtNanos"] = task.enqueueNanos.toString()
        details["translationStartedAtNanos"] = start.toString()
        details["translationFinishedAtNanos"] = end.toString()
        details["asrToEnqueueMs"] = elapsedMillis(task.enqueueNanos, task.asrFinalNanos).toString()
        details["queueWaitMs"] = elapsedMillis(start, task.enqueueNanos).toString()
        details["translationMs"] = elapsedMillis(end, start).toString()
        details["runningTranslation"] = "false"
        details["finishReason"] = reason
        details["targetLanguage"] = task.id.targetLanguage
        outputChars?.let { details["outputChars"] = it.toString() }
        errorType?.let { details["failureClass"] = it }
        errorCode?.let { details["failureCode"] = it }
        // Any reason other than the three named ones, including SUCCESS and NO_RESULT, is titled
        // as completed.
        val title = when (reason) {
            "SKIPPED" -> "Translation skipped"
            "CANCELLED" -> "Translation cancelled"
            "TRANSLATION_ERROR" -> "Translation failed"
            else -> "Translation completed"
        }
        val severity = if (reason == "TRANSLATION_ERROR") Severity.ERROR else Severity.INFO
        try { eventSink.onEvent(RuntimeEvent(EventCategory.TRANSLATION, title, details, severity)) } catch (_: Throwable) {}
        if (reason == "TRANSLATION_ERROR") {
            // Only identifier-like values reach the log line.
            val safeCode = errorCode?.takeIf { Pattern.compile("[A-Za-z0-9_]{1,80}").matcher(it).matches() } ?: "UNKNOWN"
            val safeType = errorType?.takeIf { Pattern.compile("[A-Za-z0-9_$]{1,80}").matcher(it).matches() } ?: "TranslationFailure"
            AppLog.log(LogLevel.ERROR, "MT", "MT_SEGMENT_FAILED run=${task.id.sessionId} segment=${task.id.segmentId} failureCode=$safeCode errorType=$safeType")
        }
    }

    /**
     * Skips all waiting translations and asks the input to drop queued recognition. It returns the
     * two counts and whether it was applied. It runs only once per session, only while the session
     * is ACCEPTING or DRAINING, and only before drain has stopped accepting audio.
     */
    suspend fun fastFinish(): FastFinishResult {
        val completion = sessionMutex.withLock {
            // The return inside withLock leaves fastFinish with a not-applied result. The lock is
            // still released because withLock is inline and unlocks in a finally.
            if (sessionState !in setOf(SessionState.ACCEPTING, SessionState.DRAINING) || !acceptingAudio || !fastFinishFlag.compareAndSet(false, true)) {
                return FastFinishResult(0, 0, false)
            }
            val signal = CompletableDeferred<Unit>()
            // Published under the session lock, so drain() either sees this signal and waits for
            // it, or has already stopped accepting and this branch returned.
            fastFinishCompletion = signal
            segmentTracker.setState(TrackerAction.FAST_FINISH)
            signal
        }
        try {
            val pending = segmentTracker.snapshot()
            for (reqId in pending) {
                val task = findSegment(reqId) ?: continue
                reportSkipped(task, SkipReason.USER_FAST_FINISH)
                stateChannel.send(SegmentSkipped(task.id, SkipReason.USER_FAST_FINISH))
            }
            // Wakes the loop so it sees fastFinishFlag and returns instead of claiming more
            // segments.
            asrChannel.trySend(Unit)
            val asrDropped = audioInput?.fastFinish() ?: 0
            // The notice and the recognition-cancelled event are posted only when the input
            // reports at least one dropped item.
            if (asrDropped > 0) {
                segmentTracker.appendNotice(
                    "$sessionId:user-fast-finish-asr",
                    "[\u8bc6\u522b\u672a\u5b8c\u6210\uff1a\u7528\u6237\u9009\u62e9\u5c3d\u5feb\u7ed3\u675f]"
                )
                stateChannel.send(OriginalRecognitionCancelled(sessionId, asrDropped))
            }
            // Counts every id in the snapshot, including ids skipped above because no task could
            // be built for them.
            val mtDropped = pending.size
            logger.log(LogLevel.INFO, "Fast finish applied run=$sessionId asrQueuedCancelled=$asrDropped mtQueuedCancelled=$mtDropped", null)
            return FastFinishResult(asrDropped, mtDropped, true)
        } finally {
            // Completed in finally, so a drain() waiting on this signal goes on even when this
            // method throws.
            completion.complete(Unit)
        }
    }

    /**
     * The single consumer of the tracker's final segments. It sleeps on asrChannel, then claims
     * and translates waiting finals one at a time until it reaches a preview or the end. It
     * returns for good on fast finish, on cancel or failure, or once input is finished and nothing
     * remains.
     */
    private suspend fun runTranslationLoop() {
        while (true) {
            asrChannel.receive()
            if (!asrEnabled) return
            while (true) {
                // Checked before each claim, so a cancel, failure or fast finish stops the loop
                // between segments. A translation already running is not interrupted by this
                // check.
                if (fastFinishFlag.get() || segmentTracker.snapshotState().action in setOf(TrackerAction.CANCEL, TrackerAction.FAILURE)) {
                    return
                }
                // Claim the next final segment that waits for translation; stop at the first preview.
                lateinit var next: LiveTranslationClaim
                synchronized(segmentTracker.lock) {
                    // Example: segments [FINAL done, FINAL WAITING, PREVIEW] with cursor 0. Index
                    // 0 is passed and the cursor becomes 1. Index 1 is claimed, marked RUNNING and
                    // the cursor becomes 2. On the next pass the PREVIEW at 2 stops the scan with
                    // the cursor left at 2.
                    var index = segmentTracker.translationCursor
                    while (true) {
                        if (index >= segmentTracker.segments.size) {
                            next = LiveTranslationClaim(null, segmentTracker.inputFinished)
                            break
                        }
                        val segment = segmentTracker.segments[index]
                        if (segment.phase == SegmentPhase.PREVIEW) {
                            // The cursor stays on the preview, so the scan resumes there once that
                            // segment becomes final.
                            segmentTracker.translationCursor = index
                            next = LiveTranslationClaim(null, segmentTracker.inputFinished)
                            break
                        }
                        if (segment.phase != SegmentPhase.FINAL || segment.translation != TranslationStatus.WAITING) {
                            index++
                            segmentTracker.translationCursor = index
                            continue
                        }
                        // The cursor moves past the claimed segment and its status becomes RUNNING
                        // under the same lock, so the segment can't be claimed twice.
                        segmentTracker.translationCursor = index + 1
                        segmentTracker.segments[index] = segment.copy(translation = TranslationStatus.RUNNING)
                        segmentTracker.publish()
                        next = LiveTranslationClaim(segmentTracker.segments[index], false)
                        break
                    }
                }
                val segment = next.segment
                if (segment == null) {
                    // With no segment to claim, the loop returns if input is finished. Otherwise
                    // it goes back to waiting for the next wake-up.
                    if (next.drained) return
                    break
                }
                val seg = buildTranslationTask(segment)
                // A final that can't become a task, because its text is blank or no language pair
                // can be found, is skipped so it doesn't stay WAITING.
                if (seg == null) {
                    segmentTracker.skip(segment.id)
                    continue
                }
                val started = System.nanoTime()
                val details = mutableMapOf<String, String>()
                details["runId"] = seg.id.sessionId
                details["segmentId"] = seg.id.segmentId
                details["requestId"] = seg.id.requestId
                details["providerId"] = "translator.local"
                profile?.let { details["profileId"] = it.config.id }
                details["asrFinalAtNanos"] = seg.asrFinalNanos.toString()
                details["enqueueAtNanos"] = seg.enqueueNanos.toString()
                details["asrToEnqueueMs"] = elapsedMillis(seg.enqueueNanos, seg.asrFinalNanos).toString()
                details["translationStartedAtNanos"] = started.toString()
                details["queueWaitMs"] = elapsedMillis(started, seg.enqueueNanos).toString()
                details["runningTranslation"] = true.toString()
                details["targetLanguage"] = seg.id.targetLanguage
                try { eventSink.onEvent(RuntimeEvent(EventCategory.TRANSLATION, "Translation started", details, 0)) } catch (_: Throwable) {}
                translateWithFallback(seg)
            }
        }
    }

    /**
     * Builds a task only for non-blank FINAL segments. The source is the segment's own language or
     * else an explicit request source. The target is the first candidate that differs: source "en"
     * with candidates [en, vi] gives "vi". Any missing piece yields null.
     */
    private fun buildTranslationTask(e: SegmentState): SourceSegment? {
        if (e.phase != SegmentPhase.FINAL || e.text.isBlank()) return null
        val sourceLanguage = e.language ?: (request.source as? ExplicitLanguage)?.code ?: return null
        // The target is the first candidate language that differs from the source.
        val lang = request.candidates.find { it.code != sourceLanguage } ?: return null
        return SourceSegment(
            TaskId(sessionId, e.id, lang.code),
            e.text,
            sourceLanguage,
            e.createdAt ?: System.nanoTime(),
            System.nanoTime()
        )
    }

    private fun findSegment(reqId: String): SourceSegment? {
        // Reads a snapshot, so the task reflects the segment at this moment, whatever its
        // translation status.
        val seg = segmentTracker.snapshotState().segments.find { it.id == reqId } ?: return null
        return buildTranslationTask(seg)
    }

    /**
     * Translates one task slice by slice and records the outcome in the tracker and on
     * stateChannel. The finally block always logs the metrics with the final result code.
     */
    private suspend fun translateWithFallback(task: SourceSegment) {
        val started = System.nanoTime()
        if (logger.isDebugEnabled()) {
            logger.debug("MT start run=${task.id.sessionId} seg=${task.fingerprint} task=${task.id.requestId} waitMs=${elapsedMillis(started, task.enqueueNanos)}")
        }
        var result = "NO_RESULT"
        var outputChars: Int? = null
        var failureClass: String? = null
        var failureCode: String? = null
        try {
            segmentTracker.markRunning(task.fingerprint)
            val profile = profile ?: throw IllegalStateException("Translation session is unavailable")
            // Used only as the locale for the break iterators when a slice has to be cut.
            val languageForEstimate = Locale.forLanguageTag(task.sourceLanguage)
            val text = if (normalizeVietnamese && task.sourceLanguage == LanguageCode("vi").code) {
                VietnameseNormalizer.normalize(task.text)
            } else {
                task.text
            }
            // A null split is thrown as IllegalStateException and handled by the generic Exception
            // branch below, so it counts as a translation error.
            val sliced = TextSegmenter.splitText(text, task.sourceLanguage)
                ?: throw IllegalStateException("Source text could not be split safely")
            val translated = ArrayList<String>(sliced.size)
            var sliceError: SliceError? = null
            // Slices are translated in order. The first slice without a complete result stops the
            // loop, and the later slices are never sent.
            for (slice in sliced) {
                val sliceResult = translateFallbackSlice(profile, task, slice, languageForEstimate, started, sliced.size == 1)
                val partial = sliceResult.text
                if (sliceResult.error == null && partial != null) {
                    translated.add(partial)
                    continue
                }
                sliceError = sliceResult.error
                    ?: SliceError("A translation slice returned no complete result.", false)
                break
            }
            // The size check also guards the case where the loop ended early without recording an
            // error.
            val finalText = if (sliceError == null && translated.size == sliced.size) {
                TextSegmenter.joinSegments(task.id.targetLanguage, translated)
            } else {
                null
            }
            if (finalText == null) {
                failureClass = "TranslationFailure"
                result = "TRANSLATION_ERROR"
                failureCode = sliceError?.code?.name ?: "INFERENCE_FAILED"
                segmentTracker.fail(
                    task.fingerprint,
                    null,
                    task.id.targetLanguage,
                    sliceError?.message ?: "Translation did not produce a complete result.",
                    true
                )
                // Once the session has ended, the tracker still records the failure but no error
                // event is posted.
                if (!cancelledFlag.get()) {
                    stateChannel.send(
                        EngineError(
                            sliceError?.message ?: "Translation did not produce a complete result.",
                            sliceError?.recoverable ?: false
                        )
                    )
                }
                return
            }
            outputChars = finalText.length
            result = "SUCCESS"
            val finishedAt = System.nanoTime()
            // If the tracker refuses the result, for example because the segment was already
            // skipped, the attempt counts as SKIPPED. The return still runs the finally logging.
            if (!segmentTracker.finish(task.fingerprint, finalText, task.id.targetLanguage)) {
                result = "SKIPPED"
                outputChars = null
                return
            }
            if (!cancelledFlag.get()) {
                stateChannel.send(
                    TranslationResult(
                        task.fingerprint,
                        task.id.targetLanguage,
                        finalText,
                        task.id,
                        profile.config.id,
                        task.asrFinalNanos,
                        task.enqueueNanos,
                        started,
                        finishedAt
                    )
                )
            }
        } catch (e: SkippedException) {
            result = "SKIPPED"
            if (segmentTracker.skip(task.fingerprint) && !cancelledFlag.get()) {
                stateChannel.send(SegmentSkipped(task.id, e.reason))
            }
        } catch (e: CancellationException) {
            result = "CANCELLED"
            if (segmentTracker.skip(task.fingerprint) && !cancelledFlag.get()) {
                // trySend because a send would throw in a coroutine that is already cancelled. The
                // exception is rethrown so the cancellation continues.
                stateChannel.trySend(SegmentSkipped(task.id, SkipReason.CANCELLED))
            }
            throw e
        } catch (e: Exception) {
            failureClass = e.javaClass.simpleName
            failureCode = "INFERENCE_FAILED"
            result = "TRANSLATION_ERROR"
            segmentTracker.fail(task.fingerprint, null, task.id.targetLanguage, e.message ?: "Text translation failed", true)
            if (!cancelledFlag.get()) {
                stateChannel.send(EngineError(e.message ?: "Text translation failed", true, e))
            }
        } finally {
            val finished = System.nanoTime()
            if (logger.isDebugEnabled()) {
                logger.debug("MT done run=${task.id.sessionId} seg=${task.fingerprint} task=${task.id.requestId} result=$result waitMs=${elapsedMillis(started, task.enqueueNanos)} inferMs=${elapsedMillis(finished, started)}")
            }
            logRunMetrics(task, started, finished, outputChars, result, failureClass, failureCode)
        }
    }

    /**
     * Tries the slice whole. Only when that fails with input or output size limits does it cut the
     * slice once near its middle and translate both halves. The halves are never cut again, and
     * any other failure is returned as it is.
     */
    private suspend fun translateFallbackSlice(profile: TranslationProfile, task: SourceSegment, slice: String, locale: Locale, createdAt: Long, wholeSlice: Boolean): SliceResult {
        val direct = attemptTranslation(profile, task, slice, createdAt, wholeSlice)
        if (direct.text != null) return direct
        if (direct.error?.code !in setOf(SliceErrorCode.INPUT_TOO_LARGE, SliceErrorCode.OUTPUT_LIMIT)) return direct
        // Too large for one pass: cut once near the middle, preferring sentence, clause and word boundaries.
        val split: List<String>? = if (TextSegmenter.codePointLength(slice) >= 2) {
            val middle = TextSegmenter.offsetByCodePoints(0, TextSegmenter.codePointLength(slice) / 2, slice)
            val lower = TextSegmenter.offsetByCodePoints(0, TextSegmenter.codePointLength(slice) / 3, slice)
            val upper = TextSegmenter.offsetByCodePoints(0, TextSegmenter.codePointLength(slice) * 2 / 3, slice)
            val characters = BreakIterator.getCharacterInstance(locale)
            characters.setText(slice)
            val words = BreakIterator.getWordInstance(locale)
            words.setText(slice)
            val sentences = BreakIterator.getSentenceInstance(locale)
            sentences.setText(slice)
            val candidates = LinkedHashSet<Int>()
            // Candidates are added as sentence boundaries, then positions after punctuation or
            // line breaks, then word boundaries. minByOrNull keeps the first on a tie, so that
            // order wins when two are equally near the middle.
            TextSegmenter.addBoundaries(sentences, lower, upper, candidates)
            for (index in lower until upper) {
                val ch = slice[index]
                if (ch in TextSegmenter.sentenceEndChars || ch in TextSegmenter.clauseSeparators || ch == '\n' || ch == '\r') {
                    candidates.add(index + 1)
                }
            }
            TextSegmenter.addBoundaries(words, lower, upper, candidates)
            val splitAt = candidates
                .filter {
                    it in lower..upper && characters.isBoundary(it) &&
                        !TextSegmenter.isInsideCrLf(slice, it) && !TextSegmenter.isInsideNumber(slice, it)
                }
                .minByOrNull { abs(it - middle) }
                ?: (lower..upper)
                    .filter { characters.isBoundary(it) && !TextSegmenter.isInsideCrLf(slice, it) && !TextSegmenter.isInsideNumber(slice, it) }
                    .minByOrNull { abs(it - middle) }
            // A cut at 0 or at the end would leave an empty half, so it counts as no cut and the
            // original failure is returned.
            if (splitAt != null && splitAt > 0 && splitAt < slice.length) {
                listOf(slice.substring(0, splitAt), slice.substring(splitAt))
            } else {
                null
            }
        } else {
            null
        }
        if (split == null) return direct
        val parts = split.map { attemptTranslation(profile, task, it, createdAt, false) }
        // The first error among the halves is reported, even if the other half succeeded.
        val failure = parts.firstNotNullOfOrNull { it.error }
        if (failure == null && parts.all { it.text != null }) {
            return SliceResult(TextSegmenter.joinSegments(task.id.targetLanguage, ArrayList(parts.map { it.text!! })), null)
        }
        return SliceResult(null, failure ?: SliceError("A fallback slice returned no complete result.", false))
    }

    /**
     * Runs one translate call for a slice. Partial output is shown live on the tracker while it
     * streams, and the streaming view is cleared however the call ends.
     */
    private suspend fun attemptTranslation(profile: TranslationProfile, task: SourceSegment, slice: String, createdAt: Long, wholeSlice: Boolean): SliceResult {
        var translated: String? = null
        var failure: SliceError? = null
        try {
            try {
                val textRequest = TextTranslationRequest(task.id.segmentId, task.sourceLanguage, task.id.targetLanguage, slice)
                flow {
                    // The flow emits exactly one update, so the vars hold that update's text and
                    // error after collect.
                    emit(profile.translate(textRequest) { partial -> segmentTracker.showStreaming(task.id.segmentId, partial) })
                }.collect { update ->
                    translated = update.text
                    failure = update.error
                }
            } catch (e: TranslationStoppedException) {
                // A stop during a fast finish is reported as USER_FAST_FINISH, any other stop as
                // CANCELLED. Either way it leaves as SkippedException and is handled as a skip by
                // translateWithFallback.
                val reason = if (segmentTracker.snapshotState().action != TrackerAction.FAST_FINISH && !fastFinishFlag.get()) {
                    SkipReason.CANCELLED
                } else {
                    SkipReason.USER_FAST_FINISH
                }
                throw SkippedException(reason)
            }
            return SliceResult(translated, failure)
        } finally {
            segmentTracker.clearStreaming(task.id.segmentId)
        }
    }

    companion object {
        /** Nanosecond difference as whole milliseconds, clamped at zero. */
        fun elapsedMillis(end: Long, start: Long): Long {
            val delta = end - start
            // Example: 5_000_000 minus 2_000_000 nanoseconds gives 3. A negative span gives 0, and
            // division truncates, so 1_999_999 nanoseconds gives 1.
            return (if (delta < 0L) 0L else delta) / 1_000_000L
        }
    }

    /** feedAudio with its continuation passed by hand (TranslationPreparationLambda case 4's frame step). */
    fun process(frame: AudioFrame, continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        // Runs feedAudio on the given continuation. The call returns its result directly, or the
        // suspended marker when feedAudio suspends.
        @Suppress("UNCHECKED_CAST")
        return (suspend { feedAudio(frame) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Unit>)
    }
    /** Segments are translated only when the run has a translator (AsrEventHandler routes finals then). */
    val translationEnabled: Boolean get() = profile != null

    /** The run's source and its target languages (the screen's choice). */
    val translationConfig: TranslationConfig get() = TranslationConfig(request.source, config.listener.value)

    /** The run's translator; only read while [translationEnabled]. */
    val translator: TranslationProfile get() = profile ?: throw IllegalStateException("Translation session is unavailable")

    /** Wakes the translation loop to look at the tracker again (conflated, so wake-ups collapse). */
    val translationWakeup: kotlinx.coroutines.channels.SendChannel<Unit> get() = asrChannel

    /** The translation still waiting for segment [id], or null when there is none. */
    fun pendingTranslation(id: String): SourceSegment? {
        // Works from a tracker snapshot, so the answer can already be stale when the caller acts
        // on it.
        val segment = segmentTracker.snapshotState().segments.find { it.id == id } ?: return null
        if (segment.translation != TranslationStatus.WAITING) return null
        return buildTranslationTask(segment)
    }

    /** Ends a waiting translation without running it (the run is stopping): it is skipped and logged. */
    fun finishTranslation(pending: SourceSegment, reason: SkipReason) {
        // Only a segment the tracker actually marks skipped is reported, so repeated calls for the
        // same task report it once.
        if (segmentTracker.skip(pending.fingerprint)) reportSkipped(pending, reason)
    }

    /** A final can't be translated (no language, or one the translator doesn't take): the session fails. */
    suspend fun failTranslation(message: String) = fail(message)

    // Members PipelineCoroutine kind 4 (cancelling the whole pipeline) reads.

    /** The session's tasks are the final segments still waiting for translation. */
    val taskStore: SessionTasks get() = SessionTasks(segmentTracker)

    /**
     * Returns null both for an unknown id and for a segment that can't become a task.
     */
    fun findTask(id: String): SourceSegment? = findSegment(id)

    /** Status each task was last given through updateStatus, by task id. */
    val taskStatuses = java.util.concurrent.ConcurrentHashMap<TaskId, TaskStatus>()

    /**
     * Overwrites any status recorded earlier for the same task id.
     */
    fun updateStatus(record: SourceSegment, status: TaskStatus) {
        taskStatuses[record.id] = status
    }

    /** StatusUpdates as tasks change; closed once the pipeline has shut down. */
    val statusEvents = PostChannel()

    /** Gets Unit once the pipeline is cancelled. */
    val cancelSignal = PostChannel()

    /**
     * Exposes the translation loop's job; joining it waits only for the loop, not for the input
     * job.
     */
    val sessionJob: kotlinx.coroutines.Job get() = pipelineJob

    /** The fast-finish waiter, if one is pending. */
    val pending: CompletableDeferred<Unit>? get() = fastFinishCompletion

    /** The job feeding audio in, if the session has an input. */
    val watcher: kotlinx.coroutines.Job? get() = inputJob

    /** Cancels everything the session launched and waits for it (continuation passed). */
    fun shutdown(continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { scope.coroutineContext[kotlinx.coroutines.Job]!!.cancelAndJoin() }).startCoroutineUninterceptedOrReturn(continuation)
}

/** The task ids a TranslationSession cancels: the tracker's waiting finals. */
class SessionTasks(private val tracker: SegmentTracker) {
    /**
     * The ids come from the tracker's snapshot at the moment of the call.
     */
    fun activeIds(): List<String> = tracker.snapshot()
}
