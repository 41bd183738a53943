package unnamed

import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioRecordingConfiguration
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/** Takes frames straight from the reader while someone collects them live. */
fun interface FrameSink {
    suspend fun emit(frame: AudioFrame)
}

/** Identity of one recording session; a late release compares it before touching a recorder. */
class RecordingOwner(val id: Int) {
    @Volatile
    var released = false

    /** Runs a release of this session's recorder (releaseCapture) once; a second one is skipped. */
    fun execute(task: Callback): Any? = synchronized(this) {
        if (released) return kotlin.Unit
        val result = task.invoke()
        released = true
        result
    }
}

/** A microphone failure the capture reports to its caller (creation, start, queue, release). */
class WrappedException(message: String, cause: Throwable?) : RuntimeException(message, cause)

/** AudioRecord.read returned an error code while no stop was requested. */
class AudioReadException(message: String, cause: Throwable?) : RuntimeException(message, cause)

/**
 * Notes when the system silences this recorder (another app took the microphone), so the capture
 * ends with that failure instead of delivering silence.
 */
class RecordingCallback(
    val capture: MicrophoneCapture,
    val record: AudioRecord,
    val owner: RecordingOwner,
    val callbackError: AtomicReference<Throwable?>,
) : AudioManager.AudioRecordingCallback() {
    override fun onRecordingConfigChanged(configs: MutableList<AudioRecordingConfiguration>?) {
        val mine = configs?.firstOrNull { it.clientAudioSessionId == record.audioSessionId } ?: return
        if (mine.isClientSilenced) {
            callbackError.compareAndSet(null, WrappedException("Microphone input was silenced by the system", null))
        }
    }
}

/**
 * The reader's last step: waits for the recorder's release (even when cancelled), closes the
 * queue with the release failure if there was one, else with what the caller passes, and cancels
 * the capture scope once the capture is closed.
 */
suspend fun finishCapture(
    error: Throwable?,
    awaitRelease: suspend () -> Unit,
    isClosed: () -> Boolean,
    cancelScope: () -> Unit,
    closeQueue: (Throwable?) -> Unit,
) {
    var failure: Throwable? = null
    try {
        withContext(NonCancellable) { awaitRelease() }
    } catch (t: Throwable) {
        failure = WrappedException("Microphone resource release could not be confirmed", t)
        if (error != null) failure.addSuppressed(error)
    }
    closeQueue(failure)
    if (isClosed()) cancelScope()
}
