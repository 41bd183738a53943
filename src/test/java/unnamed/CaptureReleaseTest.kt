/*
 * Tests MicrophoneCapture and a Parakeet recognition session directly, under a plain Application
 * so the app's own start does not run. The first test checks that closeAndJoin releases the
 * recorder's token and clears the record, token, session state and state flow. The others write a
 * one-byte model file into a temporary models folder and open a German session with a 5000 ms
 * maximum and 500 ms end silence. They then feed one 2.1 s frame and check its segmentation and
 * the decode retry: one retry after a failed decode, and a failed chunk when the retry fails too.
 */
package unnamed

import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAudioRecord

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaptureReleaseTest {
    val models: File = Files.createTempDirectory("models").toFile()

    @After
    fun cleanUp() {
        ShadowAudioRecord.clearSource()
        models.deleteRecursively()
    }

    @Test
    fun closeAndJoinStopsAndReleasesTheRecorderThroughItsToken() = runBlocking {
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(500 to 4000)))
        val capture = MicrophoneCapture(RuntimeEnvironment.getApplication())
        capture.startCapture()
        // A second start while recording returns at once and keeps the running recorder.
        capture.startCapture()
        // Read before closing, since closeAndJoin clears activeToken.
        val token = capture.activeToken!!
        withTimeout(10_000) { capture.closeAndJoin() }

        assertTrue(token.released)
        assertNull(capture.activeRecord)
        assertNull(capture.activeToken)
        assertNull(capture.sessionState)
        assertEquals(CaptureState.Idle, capture.stateFlow.value)
    }

    @Test
    fun aPushedFrameIsCutIntoChunksAndItsSegmentsRecognised() = runBlocking {
        val dir = File(models, Repository.PARAKEET_MODEL_REPO_ID).apply { mkdirs() }
        File(dir, "parakeet-tdt-0.6b-v3-Q4_K_M.gguf").writeBytes(byteArrayOf(1))
        val session = ParakeetModelProvider(
            RuntimeEnvironment.getApplication(), EngineHandle(models), Logger("Asr"),
            ResourceBorrower(NativeResourceBorrowSource("test")),
        ).createSession(ModelRequest(ExplicitLanguage("de"), appendPunctuations = ModelPath(SensitivityLevel.STANDARD, 5000L, 500L)))

        // One 2.1 s frame: its 21 chunks open and seal one segment, as 100 ms microphone frames would.
        val recognised = session.processAudioChunk(AudioFrame(speech(300 to 0, 1000 to 8000, 800 to 0), 2100L, AudioFormat()))
        session.close()

        assertEquals(listOf("voiced 1000 ms (de)"), recognised.map { it.text })
        assertEquals(CutReason.SILENCE, recognised[0].segment.cutReason)
        assertEquals(1, session.source.state.processed)
    }

    fun parakeetSession(): AsrSession {
        val dir = File(models, Repository.PARAKEET_MODEL_REPO_ID).apply { mkdirs() }
        File(dir, "parakeet-tdt-0.6b-v3-Q4_K_M.gguf").writeBytes(byteArrayOf(1))
        return runBlocking {
            ParakeetModelProvider(
                RuntimeEnvironment.getApplication(), EngineHandle(models), Logger("Asr"),
                ResourceBorrower(NativeResourceBorrowSource("test")),
            ).createSession(ModelRequest(ExplicitLanguage("de"), appendPunctuations = ModelPath(SensitivityLevel.STANDARD, 5000L, 500L)))
        }
    }

    @Test
    fun aFailedDecodeIsRetriedOnceAfterItsBackOff() = runBlocking {
        val session = parakeetSession()
        val model = session.timeSource
        // Without its model the first decode fails; the model is back before the retry runs.
        session.timeSource = null
        // The decode runs on another dispatcher so this coroutine can wait for the retry log line
        // and put the model back while the retry waits.
        val run = async(Dispatchers.Default) { session.processAudioChunk(AudioFrame(speech(300 to 0, 1000 to 8000, 800 to 0), 2100L, AudioFormat())) }
        withTimeout(10_000) {
            while (!AppLogger.entries.value.toString().contains("ASR segment retry segment=0 attempt=1")) delay(5)
        }
        session.timeSource = model
        val recognised = withTimeout(10_000) { run.await() }
        session.close()

        assertEquals(listOf("voiced 1000 ms (de)"), recognised.map { it.text })
        assertEquals(1, session.source.state.retried)
    }

    @Test
    fun aSecondFailureFailsTheChunk() = runBlocking {
        val session = parakeetSession()
        val model = session.timeSource
        session.timeSource = null
        try {
            // With the model still missing, both attempts fail, and the failure surfaces as the
            // closed-session error.
            session.processAudioChunk(AudioFrame(speech(300 to 0, 1000 to 8000, 800 to 0), 2100L, AudioFormat()))
            fail()
        } catch (e: IllegalStateException) {
            assertEquals("Recognition session is closed", e.message)
        }
        // The session is not closed here, so the model taken out of it is released by the test.
        model?.release()
        // The failed chunk still counts exactly one retry.
        assertEquals(1, session.source.state.retried)
    }
}
