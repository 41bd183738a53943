package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The live session's input: the microphone's frames are recognised by [asr] (its listener hands
 * each segment to [onRecognised]), and every final segment goes to the session's tracker and wakes
 * its translation loop. A no-speech watchdog calls [onNoSpeech] after [noSpeechTimeoutMs] without
 * recognised speech (0 = never). A microphone that fails before the run's stop is reported to
 * [onInterrupted], and its frames end there as a stop's would.
 */
class MicrophoneAudioInput(
    private val capture: MicrophoneCapture,
    private val asr: AsrSession,
    private val sourceLanguage: String?,
    private val noSpeechTimeoutMs: Long,
    private val logger: Logger,
    private val onInterrupted: () -> Unit,
    private val onNoSpeech: () -> Unit,
) : AudioInput, CaptureHost {
    /** Capture's start (LiveRun signals it) and stop (signalled here); StartCaptureJob awaits them. */
    override val captureSession = CaptureSession()
    @Volatile private var session: TranslationSession? = null
    @Volatile private var dropping = false
    @Volatile private var lastSpeechNanos = System.nanoTime()
    private var dropped = 0
    private val asrDone = CompletableDeferred<Unit>()
    private val captureStopped = java.util.concurrent.atomic.AtomicBoolean(false)
    /** Set once the run's one stop is claimed, by a Stop or by the no-speech watch's auto-stop; the other then leaves it. */
    val stopBegun = java.util.concurrent.atomic.AtomicBoolean(false)

    /** AsrSession's listener: one recognised segment. */
    fun onRecognised(result: RecognizedSegment) {
        if (result.text.isBlank()) return
        if (dropping) {
            // A fast finish drops what recognition still delivers; it is counted as cancelled work.
            synchronized(this) { dropped++ }
            return
        }
        lastSpeechNanos = System.nanoTime()
        if (noSpeechTimeoutMs > 0) logger.info("No-speech timeout reset")
        val target = session ?: return
        target.segmentTracker.addFinal("seg-${result.segment.segmentOrdinal}", result.text, sourceLanguage, System.nanoTime())
        target.asrChannel.trySend(Unit)
    }

    override suspend fun attach(session: TranslationSession) {
        this.session = session
        asr.audio = capture.pipeline.catch { e -> if (e !is AudioReadException || stopBegun.get()) throw e else onInterrupted() }
        asr.onSealed = { segment -> sealed(session, segment) }
        asr.eventSink = session.eventSink
        awaitCapture(0)
        try {
            coroutineScope {
                val watchdog = if (noSpeechTimeoutMs > 0) launch { watchNoSpeech() } else null
                try {
                    asr.runLoop()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // The recogniser failed mid-run: a fatal engine error, so the session fails.
                    logger.error("Speech recognition failed", e)
                    session.fail(e.message ?: "Speech recognition failed")
                } finally {
                    watchdog?.cancel()
                }
            }
        } finally {
            // The silence heard since the last segment, which no segment took, goes to the run's diagnostics.
            val segmenter = asr.segmenter
            val tailRms = if (segmenter.gapSamples == 0L) 0 else Math.sqrt(segmenter.gapSumSquares / segmenter.gapSamples).toInt()
            session.eventSink.onEvent(RuntimeEvent(EventCategory.SEGMENT, "Terminal unassigned silence",
                mapOf("tailGapMs" to segmenter.gapMs.toString(), "tailGapRms" to tailRms.toString())))
            asrDone.complete(Unit)
            // Input is finished: the translation loop ends once it has taken every segment, and a
            // waiting drain is released.
            synchronized(session.segmentTracker.lock) {
                session.segmentTracker.inputFinished = true
                session.segmentTracker.publish()
            }
            session.mtChannel.trySend(Unit)
            session.asrChannel.trySend(Unit)
        }
    }

    /**
     * A segment was sealed: the session's ASR event handler hears it, and the run's diagnostics count
     * the cut ("Segment cut": sil, max or fin) with the silence before the segment.
     */
    private suspend fun sealed(session: TranslationSession, segment: SpeechAudioSegment) {
        val id = "seg-${segment.segmentOrdinal}"
        AsrEventHandler(session, 5).onAsrEvent(SegmentSealedEvent(id, segment.segmentOrdinal, segment.endElapsedMs, segment.cutReason))
        val cut = when (segment.cutReason) {
            CutReason.SILENCE -> "sil"
            CutReason.MAX_DURATION -> "max"
            CutReason.END_OF_STREAM -> "fin"
        }
        session.eventSink.onEvent(RuntimeEvent(EventCategory.SEGMENT, "Segment cut",
            mapOf("segmentId" to id, "cutReason" to cut, "gapMs" to segment.gapBeforeDurationMs.toString())))
    }

    private suspend fun watchNoSpeech() {
        // The timer's events go to the session's runtime log through its ASR event handler (variant 5).
        val events = session?.let { AsrEventHandler(it, 5) }
        events?.emit(NoSpeechTimeoutEvent(noSpeechTimeoutMs)) ?: logger.info("No-speech timeout started timeoutMs=$noSpeechTimeoutMs")
        while (true) {
            delay(100)
            if (stopBegun.get()) return
            val silentMs = (System.nanoTime() - lastSpeechNanos) / 1_000_000L
            if (silentMs >= noSpeechTimeoutMs) {
                // The auto-stop claims the run's stop first, so a Stop pressed meanwhile is its only stop.
                if (!stopBegun.compareAndSet(false, true)) return
                events?.emit(NoSpeechAutoStopEvent(noSpeechTimeoutMs, silentMs))
                    ?: logger.info("No-speech auto-stop triggered timeoutMs=$noSpeechTimeoutMs actualMs=$silentMs")
                onNoSpeech()
                return
            }
        }
    }

    override suspend fun processAudioChunk(frame: AudioFrame) {
        // Frames come from the microphone's own pipeline; a pushed frame is recognised the same way.
        asr.processAudioChunk(frame)
    }

    override suspend fun drain() {
        // Stopping capture ends the frame flow; recognition then decodes what is still open.
        stopCapture()
    }

    private suspend fun stopCapture() {
        if (captureStopped.compareAndSet(false, true)) {
            try {
                capture.stopCapture()
            } finally {
                captureSession.captureStop.complete()
            }
        }
        // A stop already under way elsewhere (fast finish, then drain) is waited for.
        awaitCapture(1)
    }

    private suspend fun awaitCapture(kind: Byte) {
        suspendCoroutineUninterceptedOrReturn<Any?> { c ->
            StartCaptureJob(this, c, kind).combine(ObjectProvider { c.context }, c)
        }
    }

    override suspend fun fastFinish(): Int {
        dropping = true
        stopCapture()
        asrDone.await()
        return synchronized(this) { dropped }
    }

    override suspend fun awaitResult() {
        asrDone.await()
    }
}
