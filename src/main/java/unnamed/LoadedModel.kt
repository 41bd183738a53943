package unnamed

import com.brirobex.livoce.engine.offline.ParakeetQ4Native

/** A native model handle (never 0). */
class ModelHandle(@JvmField val value: Long)

/** The native context the recogniser decodes with; for Parakeet the same handle. */
class ModelContext(@JvmField val value: Long)

/**
 * A Parakeet model opened through the native library; closing it frees the native model once.
 */
class LoadedModel(val handle: ModelHandle, val context: ModelContext) : AutoCloseable {
    @Volatile
    var closed = false

    /** The recognised text of 16 kHz samples in [-1, 1]; a null language lets the model detect it. */
    fun decode(pcm: FloatArray, language: String?): String {
        check(!closed) { "Parakeet model is closed" }
        return String(ParakeetQ4Native.INSTANCE.decode(context.value, pcm, language), Charsets.UTF_8)
    }

    @Synchronized
    override fun close() {
        if (!closed) {
            closed = true
            ParakeetQ4Native.INSTANCE.close(handle.value)
        }
    }
}
