package unnamed

import com.brirobex.livoce.engine.offline.ParakeetQ4Native
import com.k2fsa.sherpa.onnx.OfflineRecognizer

/** A native model handle (never 0). */
class ModelHandle(@JvmField val value: Long)

/** The native context the recogniser decodes with; for Parakeet the same handle. */
class ModelContext(@JvmField val value: Long)

/**
 * A loaded recogniser: a Parakeet model opened through the native library, or a sherpa-onnx
 * recognizer (SenseVoice, Gipformer). Closing frees it once.
 */
class LoadedModel private constructor(
    val handle: ModelHandle?,
    val context: ModelContext?,
    val recognizer: OfflineRecognizer?,
) : AutoCloseable {
    constructor(handle: ModelHandle, context: ModelContext) : this(handle, context, null)
    constructor(recognizer: OfflineRecognizer) : this(null, null, recognizer)

    @Volatile
    var closed = false

    /** The recognised text of samples in [-1, 1]; a null language lets Parakeet detect it. */
    fun decode(pcm: FloatArray, sampleRate: Int, language: String?): String {
        check(!closed) { "Recognizer is closed" }
        val recognizer = recognizer
            ?: return String(ParakeetQ4Native.INSTANCE.decode(context!!.value, pcm, language), Charsets.UTF_8)
        val stream = recognizer.createStream()
        try {
            stream.acceptWaveform(pcm, sampleRate)
            recognizer.decode(stream)
            return recognizer.getResult(stream).text
        } finally {
            stream.release()
        }
    }

    @Synchronized
    override fun close() {
        if (!closed) {
            closed = true
            if (recognizer != null) recognizer.release() else ParakeetQ4Native.INSTANCE.close(handle!!.value)
        }
    }
}
