/*
 * Records from the microphone with AudioRecord and delivers fixed-size PCM byte frames, either
 * straight to a live FrameSink or through a MicrophoneFrameQueue that the pipeline flow drains.
 * startCapture opens and starts one recorder under the mutex, then launches readFrames in the IO
 * scope. When the reader ends it triggers the shared release and closes its queue. The recorder,
 * its owner token, the recording callback and the memoized stop (readJob) and release (releaseJob)
 * jobs are swapped under lock, so concurrent shutdown paths reuse the same jobs instead of
 * stopping or releasing twice. stopCapture, close and closeAndJoin set closed, which is never
 * cleared, so after them the instance cannot start again; abortCapture does not.
 */
package unnamed

import android.content.Context
import android.media.AudioRecord
import android.os.Build
import android.os.SystemClock
import java.io.Closeable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MicrophoneCapture(context: Context) : Closeable {
    /**
     * Holds the application context; it is used only for its main executor when registering the
     * recording callback.
     */
    val context: Context = context.applicationContext
    /**
     * Serializes startCapture and releaseResources so a start and a release never interleave.
     */
    val mutex: Mutex = Mutex()
    /**
     * SupervisorJob keeps one failed child, such as a release async, from cancelling the reader.
     * The shutdown paths cancel the whole scope at the end.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * When set, emitFrame hands each frame here and skips the queue entirely.
     */
    @Volatile
    var frameSink: FrameSink? = null

    /**
     * Guards recorder, session, readJob, releaseJob and recordingCallback, and ties startCapture's
     * closed test to close()'s setting of closed.
     */
    val lock: Any = Any()
    val stateFlow: MutableStateFlow<CaptureState> = MutableStateFlow(CaptureState.Idle)

    @Volatile
    var recorder: AudioRecord? = null
    @Volatile
    var session: RecordingOwner? = null
    /**
     * Replaced on every start; the previous queue is aborted first.
     */
    @Volatile
    var frameQueue: MicrophoneFrameQueue = MicrophoneFrameQueue()

    /**
     * The memoized record.stop() job for the current recorder. launchReadLoop creates it once, and
     * every later caller awaits that same job.
     */
    @Volatile
    var readJob: Deferred<Unit>? = null
    /**
     * The memoized release job for the current recorder, created by launchRelease or claimed by
     * closeAndJoin.
     */
    @Volatile
    var releaseJob: Deferred<Unit>? = null
    /**
     * The reader coroutine running readFrames; shutdown paths join it or cancel it.
     */
    @Volatile
    var monitorJob: Job? = null
    @Volatile
    var recordingCallback: RecordingCallback? = null

    // The frames as a flow: each frame the queue hands out, until the queue ends.
    val pipeline: Flow<AudioFrame> = flow {
        while (true) {
            // frameQueue is read again on every pass, so after a restart the flow goes on from the
            // new queue.
            emit(frameQueue.receive() ?: break)
        }
    }

    /**
     * Tells the reader to leave its loop, and turns a failed read after stop into a normal end
     * instead of an error.
     */
    val stopRequested: AtomicBoolean = AtomicBoolean(false)
    /**
     * Only ever set to true, so a closed instance stays closed.
     */
    val closed: AtomicBoolean = AtomicBoolean(false)
    val stateHolder: StateFlow<CaptureState> = stateFlow.asStateFlow()

    suspend fun startCapture() {
        mutex.withLock {
            check(!closed.get()) { "Audio source is closed" }
            // Recording and Stopped both return quietly. Idle and Error go on to start, but only
            // if the old recorder is gone.
            if (stateFlow.value == CaptureState.Recording || stateFlow.value == CaptureState.Stopped) {
                return
            }
            // A recorder still set means its release has not finished yet, so start refuses rather
            // than open a second one.
            check(recorder == null) { "Previous microphone resource release is not confirmed" }
            // Stopped is set before any recorder exists, so a repeated startCapture returns at the
            // state test above instead of opening a second AudioRecord.
            stateFlow.value = CaptureState.Stopped
            stopRequested.set(false)
            // The old queue is aborted with no cause. The new queue is captured by this session's
            // reader, so later swaps do not redirect it.
            frameQueue.abort(null)
            val queue = MicrophoneFrameQueue()
            frameQueue = queue

            // 16kHz・モノラル・PCM 16bit
            val minBufferSize = AudioRecord.getMinBufferSize(16000, 16, 2)
            // A non-positive size is an error code, not a size. Error is published before the
            // throw so observers see it.
            if (minBufferSize <= 0) {
                val error = WrappedException("AudioRecord buffer configuration failed: $minBufferSize", null)
                stateFlow.value = CaptureState.Error(error.message ?: "", error)
                throw error
            }
            val created = try {
                // The buffer is max(minBufferSize, 6400), at least two 3200-byte frames. A minimum
                // of 1280 gives 6400; a minimum of 8000 stays 8000.
                AudioRecord(
                    1,
                    16000,
                    16,
                    2,
                    maxOf(minBufferSize, 6400),
                )
            } catch (exception: Exception) {
                val error = WrappedException("AudioRecord creation failed", exception)
                stateFlow.value = CaptureState.Error(error.message ?: "", error)
                throw error
            }
            // An identity token: release code compares session against it with === so it only ever
            // releases the recorder it was given.
            val owner = RecordingOwner(1)
            val callbackError = AtomicReference<Throwable?>(null)
            // The recorder is published before the state check so that launchRelease's identity
            // test matches it and can release it.
            synchronized(lock) {
                recorder = created
                session = owner
                // Clears the memoized stop and release of the previous recorder so they run afresh
                // for this one.
                readJob = null
                releaseJob = null
            }

            // Any state other than 1 counts as a failed initialization. The recorder goes through
            // the shared release, and a release failure is attached to the error as suppressed.
            if (created.getState() != 1) {
                val error = WrappedException("AudioRecord initialization failed", null)
                stateFlow.value = CaptureState.Error(error.message ?: "", error)
                runCatching { releaseRecorder(created, owner) }
                    .exceptionOrNull()?.let { error.addSuppressed(it) }
                throw error
            }
            try {
                // The callback is registered before startRecording. A failure in either path
                // releases the recorder, and a failed release is added to the exception as
                // suppressed.
                registerRecordingCallback(created, owner, callbackError)
                withContext(Dispatchers.IO) {
                    created.startRecording()
                }
            } catch (exception: Exception) {
                runCatching { releaseRecorder(created, owner) }
                    .exceptionOrNull()?.let { exception.addSuppressed(it) }
                val error = WrappedException("AudioRecord could not start", exception)
                stateFlow.value = CaptureState.Error(error.message ?: "", error)
                throw error
            }
            // closed is tested under lock together with setting Recording and launching the
            // reader, so close() either sees the reader to cancel or makes this branch fail.
            val started = synchronized(lock) {
                if (closed.get()) {
                    false
                } else {
                    stateFlow.value = CaptureState.Recording
                    monitorJob = scope.launch {
                        readFrames(created, 3200, owner, queue, callbackError)
                    }
                    true
                }
            }
            // 起動中に close された場合は解放してから閉じた扱いにする。
            if (!started) {
                runCatching { releaseRecorder(created, owner) }
                stateFlow.value = CaptureState.Idle
                throw IllegalStateException("Audio source is closed")
            }
        }
    }

    /**
     * Ends the instance for good: closed is set first, then resources are released. The reader is
     * joined when release succeeded, or cancelled when it failed. The scope is cancelled however
     * this exits.
     */
    suspend fun stopCapture() {
        synchronized(lock) {
            closed.set(true)
        }
        try {
            val failure: Exception? = try {
                releaseResources()
                null
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                exception
            }
            val job = monitorJob
            if (job != null) {
                if (failure == null) {
                    job.join()
                } else {
                    job.cancelAndJoin()
                }
            }
            if (failure != null) {
                throw failure
            }
        } finally {
            scope.cancel()
        }
    }

    /**
     * Only on API 29 and above; below that no callback is registered. If the recorder or owner
     * changed while registering, the new callback is unregistered at once instead of being kept.
     */
    fun registerRecordingCallback(
        record: AudioRecord,
        owner: RecordingOwner,
        callbackError: AtomicReference<Throwable?>
    ) {
        if (Build.VERSION.SDK_INT < 29) return
        val callback = RecordingCallback(this, record, owner, callbackError)
        record.registerAudioRecordingCallback(context.mainExecutor, callback)
        synchronized(lock) {
            if (recorder === record && session === owner) {
                recordingCallback = callback
            } else {
                runCatching { record.unregisterAudioRecordingCallback(callback) }
            }
        }
    }

    suspend fun readFrames(
        record: AudioRecord,
        frameBytes: Int,
        owner: RecordingOwner,
        queue: MicrophoneFrameQueue,
        callbackError: AtomicReference<Throwable?>
    ) {
        val buffer = ByteArray(frameBytes)
        var offset = 0
        try {
            while (!stopRequested.get()) {
                // Reads into the rest of the frame buffer: with 3200-byte frames, a read of 1000
                // leaves offset 1000 and the next read asks for 2200.
                val read = record.read(buffer, offset, buffer.size - offset, 0)
                if (read < 0) {
                    // A negative result after a stop request is taken as the stop ending the read,
                    // not as a failure.
                    if (!stopRequested.get()) {
                        throw AudioReadException("AudioRecord.read failed: $read", null)
                    }
                    break
                }
                if (read == 0) {
                    continue
                }
                offset += read
                if (offset == buffer.size) {
                    emitFrame(
                        queue,
                        AudioFrame(
                            buffer.copyOf(),
                            SystemClock.elapsedRealtime(),
                            AudioFormat()
                        )
                    )
                    offset = 0
                }
            }
            // 停止後に残った端数は最後のframeとして送る。
            if (offset > 0 && currentCoroutineContext().isActive) {
                emitFrame(
                    queue,
                    AudioFrame(
                        buffer.copyOf(offset),
                        SystemClock.elapsedRealtime(),
                        AudioFormat()
                    )
                )
            }
        } catch (cancellation: CancellationException) {
            // cancel は停止と同じ後始末へ進む。
        } catch (error: Throwable) {
            try {
                // Error is set only for an unrequested failure, and never overwrites an earlier
                // Error.
                if (!stopRequested.get() && stateFlow.value !is CaptureState.Error) {
                    stateFlow.value = CaptureState.Error(error.message ?: "Microphone capture failed", error)
                }
            } finally {
                // The reader's exit starts or joins the shared release, then passes the error, the
                // release wait, the closed test, the scope cancel and the queue close to
                // finishCapture.
                val release = launchRelease(record, owner)
                finishCapture(
                    error,
                    { release.await() },
                    { closed.get() },
                    { scope.cancel() },
                    { failure -> closeFrameQueue(error, queue, failure) }
                )
            }
            return
        }
        val release = launchRelease(record, owner)
        // On a normal end the queue is closed with the failure finishCapture reports, or else with
        // any error the recording callback stored.
        val callbackFailure = callbackError.get()
        finishCapture(
            null,
            { release.await() },
            { closed.get() },
            { scope.cancel() },
            { failure -> closeFrameQueue(callbackFailure, queue, failure) }
        )
    }

    /**
     * A live sink takes priority over the queue, even during stop.
     */
    suspend fun emitFrame(queue: MicrophoneFrameQueue, frame: AudioFrame) {
        // 収集中のsinkがあれば直接渡し、停止要求後はqueueへ送る。
        val sink = frameSink
        if (sink != null) {
            sink.emit(frame)
            return
        }
        // After a stop request frames use send, not the enqueue path that reports drops.
        if (stopRequested.get()) {
            queue.send(frame)
            return
        }
        try {
            val drop = queue.enqueue(frame)
            // enqueue reports frames it had to drop; the warning logs their count and duration
            // with the current queue size.
            if (drop.count > 0) {
                val size = synchronized(queue.lock) { (queue.frameQueue as java.util.ArrayDeque<*>).size }
                AppLogger.writeLog(
                    AppLogger.INSTANCE,
                    LogLevel.WARN,
                    "Mic",
                    "mic drop frames=${drop.count} durMs=${drop.durationMs} q=$size cap=64",
                    null,
                    24
                )
            }
        } catch (exception: IllegalStateException) {
            if (stopRequested.get()) {
                queue.send(frame)
            } else {
                throw WrappedException("Microphone frame queue is closed", exception)
            }
        }
    }

    /**
     * Under the mutex: stops the recorder, waits for the reader, releases, and settles the state.
     * With no recorder it just sets Idle unless an Error is showing.
     */
    suspend fun releaseResources() {
        mutex.withLock {
            val record: AudioRecord?
            val owner: RecordingOwner?
            synchronized(lock) {
                record = recorder
                owner = session
            }
            if (record == null) {
                if (stateFlow.value !is CaptureState.Error) {
                    stateFlow.value = CaptureState.Idle
                }
                return
            }
            // An existing Error is kept instead of being overwritten by Stopping or Idle.
            val previousError = stateFlow.value as? CaptureState.Error
            stateFlow.value = previousError ?: CaptureState.Stopping
            stopRequested.set(true)
            val stopError: Exception? = try {
                // A stop failure is kept, so the reader join and the release still run.
                launchReadLoop(record).await()
                null
            } catch (exception: Exception) {
                exception
            }
            // The reader's own exit calls launchRelease, which returns the same memoized job used
            // below.
            monitorJob?.join()
            val releaseError: Exception? = if (owner != null) {
                try {
                    releaseRecorder(record, owner)
                    null
                } catch (exception: Exception) {
                    exception
                }
            } else {
                IllegalStateException("Microphone release owner is missing")
            }
            monitorJob = null
            val currentError = stateFlow.value as? CaptureState.Error
            // The state ends as the earlier Error, else any Error raised meanwhile, else Idle. A
            // release error is thrown in preference to a stop error.
            stateFlow.value = previousError ?: currentError ?: CaptureState.Idle
            (releaseError ?: stopError)?.let { throw it }
        }
    }

    /**
     * Awaits the shared release and wraps any failure except cancellation.
     */
    suspend fun releaseRecorder(record: AudioRecord, owner: RecordingOwner) {
        try {
            launchRelease(record, owner).await()
        } catch (cancellation: CancellationException) {
            throw cancellation
        } catch (exception: Exception) {
            throw WrappedException("Microphone resource release could not be confirmed", exception)
        }
    }

    /**
     * Returns the existing release job if there is one, so every caller awaits a single release
     * per recorder.
     */
    fun launchRelease(record: AudioRecord, owner: RecordingOwner): Deferred<Unit> {
        return synchronized(lock) {
            releaseJob ?: scope.async(Dispatchers.IO) {
                // A requested stop runs first: the reader may end and release before the stopper's record.stop() has run.
                if (stopRequested.get()) runCatching { launchReadLoop(record).await() }
                val callback = recordingCallback
                // The identity checks keep a late release from touching a newer recorder, owner or
                // callback.
                if (callback != null && recorder === record && session === owner) {
                    runCatching { record.unregisterAudioRecordingCallback(callback) }
                    recordingCallback = null
                }
                if (recorder === record && session === owner) {
                    record.release()
                    recorder = null
                    session = null
                }
            }.also { releaseJob = it }
        }
    }

    fun closeFrameQueue(
        throwable: Throwable?,
        queue: MicrophoneFrameQueue,
        callbackError: Throwable?
    ) {
        // When both are set, the third argument wins.
        queue.close(callbackError ?: throwable)
    }

    /**
     * Memoizes record.stop() for the current recorder, so the reader, releaseResources and the
     * shutdown paths share one stop.
     */
    fun launchReadLoop(record: AudioRecord): Deferred<Unit> {
        return synchronized(lock) {
            readJob ?: scope.async(Dispatchers.IO) {
                record.stop()
            }.also { readJob = it }
        }
    }

    /**
     * Does not set closed. It stops the recorder and cancels the reader; the reader's cancellation
     * path then falls through to launchRelease, so the release still happens.
     */
    fun abortCapture() {
        val record: AudioRecord?
        synchronized(lock) {
            stopRequested.set(true)
            frameQueue.abort(
                CancellationException("Microphone capture aborted after stop timeout")
            )
            record = recorder
        }
        record?.let { launchReadLoop(it) }
        monitorJob?.cancel(CancellationException("Microphone capture aborted after stop timeout"))
    }

    /**
     * Non-suspending: it starts the stop, cancels the reader and starts the release. With a
     * recorder, the scope is cancelled only once the release completes; without one, at once.
     */
    override fun close() {
        val record: AudioRecord?
        val owner: RecordingOwner?
        synchronized(lock) {
            closed.set(true)
            stopRequested.set(true)
            frameQueue.close(null)
            record = recorder
            owner = session
        }
        if (record != null) {
            launchReadLoop(record)
            monitorJob?.cancel(CancellationException("Microphone source closed"))
            if (owner != null) {
                launchRelease(record, owner).invokeOnCompletion { scope.cancel() }
            }
        }
        if (record == null) {
            scope.cancel()
        }
    }

    /** The stop of one recorder (releaseCapture awaits it): the session's memoized record.stop(). */
    fun stopCapture(record: AudioRecord): Any = ux(launchReadLoop(record))

    // releaseCapture's names for the session's recorder, its owner token, its reader job and the
    // live sink; clearing them clears what the other release paths clear.
    var activeRecord: AudioRecord?
        get() = recorder
        set(value) {
            recorder = value
        }

    var activeToken: RecordingOwner?
        get() = session
        set(value) {
            session = value
        }

    var sessionState: Job?
        get() = monitorJob
        set(value) {
            monitorJob = value
        }

    var sessionSink: FrameSink?
        get() = frameSink
        set(value) {
            frameSink = value
        }

    /**
     * The teardown's close: like close(), but returns only once the recorder has been stopped and
     * released (releaseCapture) and the reader has ended, so the microphone is free on return.
     */
    suspend fun closeAndJoin() {
        // A placeholder release job. Readers that reach launchRelease await it instead of starting
        // their own release.
        val claim = kotlinx.coroutines.CompletableDeferred<Unit>()
        val record: AudioRecord?
        val owner: RecordingOwner?
        val existing: Deferred<Unit>?
        synchronized(lock) {
            closed.set(true)
            stopRequested.set(true)
            frameQueue.close(null)
            record = recorder
            owner = session
            existing = releaseJob
            // The release is claimed for releaseCapture, so the reader's exit waits for it instead of
            // releasing the recorder before it is stopped.
            if (record != null && existing == null) releaseJob = claim
        }
        try {
            if (record != null && owner != null && existing == null) {
                DispatchingTask(this, 13).invoke()
                val reader = monitorJob
                // NonCancellable lets the release and the reader join finish even if the caller is
                // cancelled.
                withContext(kotlinx.coroutines.NonCancellable) {
                    try {
                        releaseCapture(this@MicrophoneCapture, record, owner)(this)
                        claim.complete(Unit)
                    } catch (t: Throwable) {
                        // Completing the claim with the failure lets any awaiting reader see it
                        // rather than hang.
                        claim.completeExceptionally(t)
                        throw t
                    }
                    reader?.join()
                }
                if (stateFlow.value !is CaptureState.Error) stateFlow.value = CaptureState.Idle
            } else {
                // With no recorder, or with a release already under way, this only awaits that
                // existing release, if any.
                existing?.await()
            }
        } finally {
            scope.cancel()
        }
    }
}
