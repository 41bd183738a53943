package unnamed

import java.io.Closeable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The recognised text of one sealed segment. */
class RecognizedSegment(val segment: SpeechAudioSegment, val text: String, val engineId: String)

/** Hears each segment a session recognises, in order. */
fun interface AsrListener {
    fun onSegment(result: RecognizedSegment)
}

/**
 * One live recognition run: frames from the microphone are cut into segments, and each sealed
 * segment is decoded by the borrowed LoadedModel (Parakeet, or a sherpa-onnx recognizer). Closing hands the borrowed model back.
 */
class AsrSession(
    val engineId: String,
    val engineKey: String,
    val engineLabel: String,
    model: Borrow,
    val sourceLanguage: String?,
    val sampleRate: Int,
    val segmentation: EffectiveSegmentationConfig,
    val logger: Logger,
    val sessionTag: String?,
    val listener: AsrListener?,
) : Closeable {
    // The model borrow; DispatchingTask's release case reads it by this name.
    @JvmField
    @Volatile
    var timeSource: Borrow? = model
    val stateHolder = MutableStateFlow(RecognitionState.LISTENING)
    val segmenter = SpeechSegmenter(segmentation, sampleRate)
    val results = ArrayList<RecognizedSegment>()

    // The microphone frames this session hears (MicrophoneCapture.pipeline), set before runLoop.
    @Volatile
    var audio: Flow<AudioFrame>? = null

    // Hears each sealed segment once it is recognised (the live input counts the run's cuts).
    @Volatile
    var onSealed: (suspend (SpeechAudioSegment) -> Unit)? = null

    // The run's diagnostics, which hear a segment whose recognition failed for good (AudioSource).
    @Volatile
    var eventSink: EventLogger? = null

    /** Runs until the frames end (capture stopped), then recognises what was still open. */
    suspend fun runLoop() {
        val frames = checkNotNull(audio) { "Recognition session has no audio" }
        try {
            frames.collect { frame -> processAudioChunk(frame).forEach { onSealed?.invoke(it.segment) } }
            stateHolder.value = RecognitionState.DRAINING
            segmenter.flush()?.let { decode(it).also { result -> onSealed?.invoke(result.segment) } }
            stateHolder.value = RecognitionState.COMPLETED
        } catch (t: Throwable) {
            stateHolder.value = RecognitionState.ERROR
            throw t
        }
    }

    fun decode(segment: SpeechAudioSegment): RecognizedSegment {
        val pcm = FloatArray(segment.samples.size) { segment.samples[it] / 32768f }
        val model = checkNotNull(timeSource) { "Recognition session is closed" }.value
        val started = System.nanoTime()
        val text = (model as LoadedModel).decode(pcm, sampleRate, sourceLanguage).trim()
        val result = RecognizedSegment(segment, text, engineId)
        logger.info(
            "ASR segment=${segment.segmentOrdinal} cut=${segment.cutReason} durMs=${segment.stats.durationMs} " +
                "decodeMs=${(System.nanoTime() - started) / 1_000_000L} chars=${text.length}"
        )
        synchronized(results) { results.add(result) }
        listener?.onSegment(result)
        return result
    }

    override fun close() {
        timeSource?.release()
        timeSource = null
    }

    /** The frames' way in: AudioSource cuts each frame into chunks and decodes what they seal (its frame is SuspendState). */
    val source = AudioSource(this)

    /** Segments and recognises one frame; returns the segments it sealed, recognised. */
    @Suppress("UNCHECKED_CAST")
    suspend fun processAudioChunk(frame: AudioFrame): List<RecognizedSegment> =
        source.processAudioChunk(frame) as List<RecognizedSegment>
}
