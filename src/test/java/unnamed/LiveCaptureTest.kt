/*
 * Holds the audio helpers the other live tests share: speech builds 16 kHz 16-bit little-endian
 * square-wave audio, and ScriptedMicrophone feeds it to Robolectric's AudioRecord shadow. The
 * tests cover capture and recognition without the app's start: captured speech recognised segment
 * by segment, the capture queue dropping its oldest frame when full, and maximum-length cuts with
 * overlap. They also cover the choice of recogniser by source language, speech settings saved per
 * model type, and failures opening a model or the microphone. FailingAudioRecord is the shadow one
 * test installs to make the recorder's native setup fail.
 */
package unnamed

import android.media.AudioRecord
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAudioRecord

/** 16 kHz s16le audio: each part is (ms, amplitude), a square wave so every voiced sample counts. */
fun speech(vararg parts: Pair<Int, Int>): ByteArray {
    // Each millisecond is 16 samples, and i % 32 < 16 gives 16 samples at +amplitude then 16 at
    // -amplitude: a 500 Hz square wave whose RMS equals the amplitude, with amplitude 0 as
    // silence. Each sample is written low byte first, so 1 ms is 32 bytes and a 100 ms frame is
    // 3200 bytes. A negative sample keeps its two's-complement bytes, so -8000 gives 0xC0 then
    // 0xE0.
    val out = java.io.ByteArrayOutputStream()
    for ((ms, amplitude) in parts) {
        for (i in 0 until ms * 16) {
            val s = if (i % 32 < 16) amplitude else -amplitude
            out.write(s and 0xff)
            out.write((s shr 8) and 0xff)
        }
    }
    return out.toByteArray()
}

/** Feeds the chosen bytes to AudioRecord.read (each read after pauseMs, so long audio doesn't outrun the 64-frame queue), then nothing (as a quiet blocking read would). */
class ScriptedMicrophone(val bytes: ByteArray, val pauseMs: Long = 0L) : ShadowAudioRecord.AudioRecordSource {
    var at = 0
    override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        // Every read, including the empty ones after the end, first waits pauseMs.
        Thread.sleep(pauseMs)
        if (at >= bytes.size) {
            // At the end, a short sleep before returning 0 keeps a capture loop that reads again
            // at once from spinning.
            Thread.sleep(5)
            return 0
        }
        // A read copies at most what was asked for, so the last one may be short.
        val n = minOf(sizeInBytes, bytes.size - at)
        System.arraycopy(bytes, at, audioData, offsetInBytes, n)
        at += n
        return n
    }
}

// A plain Application: these tests need the microphone and the recognisers, not the app's start.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveCaptureTest {
    val models: File = Files.createTempDirectory("models").toFile()

    @After
    fun cleanUp() {
        ShadowAudioRecord.clearSource()
        models.deleteRecursively()
    }

    fun parakeet(): ParakeetModelProvider = ParakeetModelProvider(
        RuntimeEnvironment.getApplication(),
        EngineHandle(models),
        Logger("Asr"),
        ResourceBorrower(NativeResourceBorrowSource("test")),
    )

    @Test
    fun capturedSpeechIsRecognisedSegmentBySegment() = runBlocking {
        val dir = File(models, Repository.PARAKEET_MODEL_REPO_ID).apply { mkdirs() }
        File(dir, "parakeet-tdt-0.6b-v3-Q4_K_M.gguf").writeBytes(byteArrayOf(1))
        // Trace: 300 ms quiet, 1000 ms speech, 800 ms quiet, 600 ms speech, 700 ms quiet. Each
        // quiet stretch after speech passes the 500 ms end silence, so both utterances are cut by
        // SILENCE.
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(300 to 0, 1000 to 8000, 800 to 0, 600 to 6000, 700 to 0)))
        val session = parakeet().createSession(
            ModelRequest(ExplicitLanguage("de"), appendPunctuations = ModelPath(SensitivityLevel.STANDARD, 5000L, 500L)),
        )
        val capture = MicrophoneCapture(RuntimeEnvironment.getApplication())
        capture.startCapture()
        session.audio = capture.pipeline
        val run = async(Dispatchers.Default) { session.runLoop() }
        withTimeout(10_000) {
            // results is read under its own lock, as runLoop adds to it from the Default
            // dispatcher.
            while (synchronized(session.results) { session.results.size } < 2) kotlinx.coroutines.delay(20)
        }
        // Stopping capture ends the pipeline the loop reads, after which runLoop returns and the
        // session is expected in COMPLETED.
        capture.stopCapture()
        withTimeout(10_000) { run.await() }
        session.close()

        assertEquals(listOf("voiced 1000 ms (de)", "voiced 600 ms (de)"), session.results.map { it.text })
        assertEquals(listOf(CutReason.SILENCE, CutReason.SILENCE), session.results.map { it.segment.cutReason })
        assertEquals(RecognitionState.COMPLETED, session.stateHolder.value)
    }

    @Test
    fun fullQueueDropsTheOldestFrameAndLogsIt() = runBlocking {
        val capture = MicrophoneCapture(RuntimeEnvironment.getApplication())
        val queue = MicrophoneFrameQueue()
        // Sixty-five 100 ms frames go into a 64-frame queue, so the first, stamped 1000, is
        // dropped. The new head, stamped 1100, carries the drop: one frame, 100 ms, spanning 900
        // to 1000 ms.
        for (i in 0 until 65) capture.emitFrame(queue, AudioFrame(ByteArray(3200), 1000L + i * 100L, AudioFormat()))

        assertTrue(AppLogger.entries.value.toString().contains("mic drop frames=1 durMs=100 q=64 cap=64"))
        val head = queue.receive()!!
        assertEquals(1100L, head.timestampMs)
        assertEquals(1, head.droppedAudioFrameCount)
        assertEquals(100L, head.droppedAudioDurationMs)
        assertEquals(900L, head.droppedAudioStartMs)
        assertEquals(1000L, head.droppedAudioEndMs)
        capture.close()
    }

    @Test
    fun segmentsAreCutByTheMaximumLengthWithOverlap() {
        val config = EffectiveSegmentationConfig(ModelType.PARAKEET, ModelPath(SensitivityLevel.STANDARD, 2000L, 500L), null, 4)
        val segmenter = SpeechSegmenter(config)
        // Trace: 3500 ms of speech arrives in 35 frames. With a 2000 ms maximum the first segment
        // covers 0 to 2000 ms and the second runs to 3000. The third, from 2000, is sealed by
        // flush at 3500 as 1500 ms.
        val audio = speech(3500 to 8000)
        val sealed = ArrayList<SpeechAudioSegment>()
        // Timestamps are 100 ms plus the byte offset divided by 32 bytes per ms. Every audio
        // length here is a whole number of 100 ms frames, so copyOfRange never runs past the end.
        for (i in audio.indices step 3200) {
            sealed += segmenter.accept(AudioFrame(audio.copyOfRange(i, i + 3200), 100L + i / 32, AudioFormat()))
        }
        sealed += listOfNotNull(segmenter.flush())

        assertEquals(listOf(CutReason.MAX_DURATION, CutReason.MAX_DURATION, CutReason.END_OF_STREAM), sealed.map { it.cutReason })
        assertEquals(listOf(2000L, 2000L, 1500L), sealed.map { it.stats.durationMs })
        // The second segment starts 1000 ms (the overlap) before the first one ended.
        assertEquals(sealed[0].endSampleExclusive - 16000L, sealed[1].startSample)
    }

    @Test
    fun theRecogniserIsChosenBySourceLanguage() = runBlocking {
        val borrower = ResourceBorrower(NativeResourceBorrowSource("test"))
        val handle = EngineHandle(models)
        val parakeet = parakeet()
        val senseVoice = SenseVoiceEngine(Logger("Asr"), handle, borrower)
        val gipformer = GipformerSttEngine(Logger("Asr"), handle, borrower)
        // The router is expected to answer pt-PT and automatic detection with Parakeet, Chinese
        // and Korean with SenseVoice, Vietnamese with Gipformer, and tr, which none of them takes,
        // with null.
        val router = ArtifactLoader(listOf(parakeet, senseVoice, gipformer))

        assertEquals(parakeet, router.resolveSource(ExplicitLanguage("pt-PT")))
        assertEquals(senseVoice, router.resolveSource(ExplicitLanguage("zh-Hans")))
        assertEquals(senseVoice, router.resolveSource(ExplicitLanguage("ko")))
        assertEquals(gipformer, router.resolveSource(ExplicitLanguage("vi")))
        assertEquals(parakeet, router.resolveSource(AutoSourceLanguage.INSTANCE))
        assertEquals(null, router.resolveSource(ExplicitLanguage("tr")))

        // A SenseVoice session, with its model files where the store puts them, hears Japanese.
        val dir = File(models, ModelConstants.MODEL_NAME).apply { mkdirs() }
        File(dir, "model.int8.onnx").writeBytes(byteArrayOf(1))
        File(dir, "tokens.txt").writeText("a\n")
        val session = senseVoice.createSession(ModelRequest(ExplicitLanguage("ja")))
        // The segmenter uses the session's own segmentation config. 700 ms of speech then 700 ms
        // of quiet gives one segment, decoded as soon as it is sealed.
        val segmenter = SpeechSegmenter(session.segmentation)
        val audio = speech(700 to 7000, 700 to 0)
        for (i in audio.indices step 3200) {
            segmenter.accept(AudioFrame(audio.copyOfRange(i, i + 3200), 100L + i / 32, AudioFormat())).forEach { session.decode(it) }
        }
        session.close()
        assertEquals(listOf("voiced 700 ms (ja)"), session.results.map { it.text })
    }

    @Test
    fun speechSettingsSavedPerModelTypeChangeWhereSegmentsAreCut() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("speech", 0)
        val store = SpeechSettingsStore().apply { backing = prefs }
        val prefix = SpeechSettingsStore.speechPrefix(ModelType.PARAKEET)
        // Keys are the type's prefix plus a suffix, and the level is stored as a lower-case name.
        prefs.edit().putString("${prefix}_sensitivity", "high").putLong("${prefix}_max_segment_ms", 1500L)
            .putLong("${prefix}_end_silence_ms", 300L).commit()

        val parakeet = store.loadSettings(ModelType.PARAKEET)
        assertEquals(ModelPath(SensitivityLevel.HIGH, 1500L, 300L), parakeet)
        assertEquals(ModelTypeRegistry.defaultFor(ModelType.SENSEVOICE), store.loadSettings(ModelType.SENSEVOICE))

        fun cuts(settings: ModelPath): List<Long> {
            val segmenter = SpeechSegmenter(EffectiveSegmentationConfig(ModelType.PARAKEET, settings, null, 4))
            // cuts() counts only segments sealed by accept and never flushes, so a segment still
            // open at the end is not listed.
            val audio = speech(2000 to 300, 400 to 0)
            val sealed = ArrayList<SpeechAudioSegment>()
            for (i in audio.indices step 3200) {
                sealed += segmenter.accept(AudioFrame(audio.copyOfRange(i, i + 3200), 100L + i / 32, AudioFormat()))
            }
            return sealed.map { it.stats.durationMs }
        }
        // Quiet speech (RMS 300) is heard only at high sensitivity, and is then cut at 1500 ms.
        assertEquals(listOf<Long>(), cuts(ModelTypeRegistry.defaultFor(ModelType.PARAKEET)))
        assertEquals(listOf(1500L, 1500L, 1300L), cuts(parakeet))
    }

    @Test
    fun eachLevelTheSpeechSettingsEditorSavesLoadsBackAndAnUnknownOneFallsBack() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("livoce_session", 0)
        val editor = SegmentTimingStore(prefs)
        val store = SpeechSettingsStore().apply { backing = prefs }
        // Each level saved through SegmentTimingStore loads back through SpeechSettingsStore from
        // the same preferences.
        for (level in SensitivityLevel.ALL) {
            editor.save(ModelType.GIPFORMER, level, 8000L, 500L)
            assertEquals(ModelPath(level, 8000L, 500L), store.loadSettings(ModelType.GIPFORMER))
        }
        // A name no level has: the editor shows STANDARD, and the run's settings drop it for the type's defaults.
        prefs.edit().putString("speech_gipformer_sensitivity", "MEDIUM").commit()
        assertEquals(SensitivityLevel.STANDARD, editor.sensitivityFor(ModelType.GIPFORMER))
        assertEquals(ModelTypeRegistry.defaultFor(ModelType.GIPFORMER), store.loadSettings(ModelType.GIPFORMER))
        // By this point the saved maximum segment key is gone as well, so the 8000 ms saved above
        // does not outlive the unknown level.
        assertEquals(false, prefs.contains("speech_gipformer_max_segment_ms"))
    }

    @Test
    fun aModelThatFailsToOpenFailsTheSession() = runBlocking {
        val provider = parakeet()
        try {
            provider.createSession(ModelRequest(ExplicitLanguage("en")))
            fail()
        } catch (e: ModelNotInstalledException) {
        }
        // Installed, but the model file inside is missing: the native open returns 0.
        File(models, Repository.PARAKEET_MODEL_REPO_ID).mkdirs()
        try {
            provider.createSession(ModelRequest(ExplicitLanguage("en")))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Parakeet Q4 model failed to open", e.message)
        }
    }

    @Test
    @Config(shadows = [FailingAudioRecord::class])
    fun microphoneInitialisationFailureIsReported() = runBlocking {
        val capture = MicrophoneCapture(RuntimeEnvironment.getApplication())
        try {
            // The failure reaches the caller wrapped, the state holder records an error, and no
            // recorder is kept.
            capture.startCapture()
            fail()
        } catch (e: WrappedException) {
            assertEquals("AudioRecord initialization failed", e.message)
        }
        assertTrue(capture.stateHolder.value is CaptureState.Error)
        assertEquals(null, capture.recorder)
    }
}

/** An AudioRecord whose native set-up fails, as when another app holds the microphone. */
@Implements(AudioRecord::class)
class FailingAudioRecord {
    companion object {
        /**
         * A fixed minimum buffer size lets construction reach native_setup, where the failure is
         * made.
         */
        @JvmStatic
        @Implementation
        fun native_get_min_buff_size(sampleRate: Int, channels: Int, format: Int): Int = 3200
    }

    /**
     * The parameter list has to match the platform method for Robolectric to use this shadow, and
     * returning -1 makes setup fail.
     */
    @Implementation
    fun native_setup(
        audioRecord: Any?, attributes: Any?, sampleRate: IntArray?, channelMask: Int, channelIndexMask: Int,
        format: Int, bufferSize: Int, session: IntArray?, attributionSource: Parcel?, nativeRecord: Long,
        maxSharedAudioHistoryMs: Int, halInputFlags: Int,
    ): Int = -1
}
