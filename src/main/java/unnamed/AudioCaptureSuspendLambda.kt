package unnamed

import android.media.AudioRecord
import android.os.Build
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/** Emits the result of translating [input] with the profile's engine and model. */
fun emitTranslation(
    profile: TranslationProfile,
    input: TranslationInput,
    options: TranslationOptions
): suspend FlowCollector<Any?>.() -> Unit = {
    val a = profile.engine
    val b = profile.model
    emit(a.translate(b, input, options))
}

/**
 * Stops capturing from [audioRecord], then releases it through [token] and clears the owner's
 * references to it. A failed stop is reported only after the release has been confirmed.
 */
fun releaseCapture(
    owner: MicrophoneCapture,
    audioRecord: AudioRecord,
    token: RecordingOwner
): suspend CoroutineScope.() -> Unit = {
    var cause: Throwable? = null
    try {
        // A stop failure is kept rather than thrown, so the release below still runs.
        val stopJob = owner.stopCapture(audioRecord)
        (stopJob as ux).B()
    } catch (e: Throwable) {
        cause = e
    }

    try {
        val callback = owner.recordingCallback
        if (callback != null) {
            // unregisterAudioRecordingCallback exists only from API 29. Its errors are ignored so
            // the release can go on.
            if (Build.VERSION.SDK_INT >= 29) {
                try {
                    audioRecord.unregisterAudioRecordingCallback(callback)
                } catch (ignored: Throwable) {
                }
            }
        }
        owner.recordingCallback = null

        token.execute(DispatchingTask(audioRecord, 14.toByte()))
    } catch (e: Throwable) {
        throw WrappedException("Microphone resource release could not be confirmed", e)
    }

    try {
        // The identity checks leave a record or token alone if a newer one was installed
        // meanwhile.
        synchronized(owner.lock) {
            if (owner.activeRecord === audioRecord) {
                owner.activeRecord = null
            }
            if (owner.activeToken === token) {
                owner.activeToken = null
            }
            owner.sessionState = null
            owner.sessionSink = null
        }
    } catch (e: Throwable) {
        throw WrappedException("Microphone resource release could not be confirmed", e)
    }

    if (cause != null) {
        throw WrappedException("Microphone capture stop failed", cause)
    }
}
