/*
 * Runs a whole live translation from the app's start, through LiveTranslationTest's helpers, with
 * a microphone whose reads fail once its scripted audio is used up. The run is expected to drain
 * its last input exactly once, translate both utterances, complete with no error and keep the
 * recogniser loaded. A later run with a working microphone is expected to translate again.
 */
package unnamed

import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAudioRecord

/** A microphone that fails mid-run, from the app's start: the run's capture watch drains it. */
@RunWith(RobolectricTestRunner::class)
class CaptureDrainerTest {
    val live = LiveTranslationTest()

    @After
    fun cleanUp() = ShadowAudioRecord.clearSource()

    @Test
    fun aMicrophoneThatFailsMidRunIsDrainedAndTheRunCompletes() = with(live) {
        installModels()
        // One utterance cut by silence, a second still open when AudioRecord.read fails.
        val microphone = ScriptedMicrophone(speech(400 to 0, 1200 to 8000, 1000 to 0, 900 to 8000))
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int =
                if (microphone.at < microphone.bytes.size) microphone.readInByteArray(audioData, offsetInBytes, sizeInBytes, isBlocking) else -3
        })
        val activity = startApp().get()
        val vm = activity.mainViewModel
        val parakeet = (vm.sessionResources as LiveSessionResources).asrEngine().router.providers[0] as ParakeetModelProvider
        await("translation ready") { vm.currentState().translationResourceState.phase == ResourceStatus.READY }
        activity.press("Start")
        await("completed") { activity.phase() == SessionPhase.COMPLETED }
        val shown = activity.shown()
        assertTrue(shown.toString(), shown.containsAll(listOf("[Portuguese] voiced 1200 ms (en) [Portuguese] voiced 900 ms (en)", "Completed")))
        assertEquals(null, vm.currentState().errorMessage)
        val file = File(app.getExternalFilesDir(null), "app-0.log")
        await("run ended") { file.readText().contains("Run ended") }
        val log = file.readText()
        assertEquals(1, Regex("Draining final input sessionId=").findAll(log).count())
        assertTrue(log, log.contains("silenceCuts=1 forcedCuts=0 finishCuts=1 "))
        assertTrue(parakeet.borrower.result != null)

        // A new run afterwards translates.
        ShadowAudioRecord.setSource(ScriptedMicrophone(speech(300 to 0, 1000 to 8000, 800 to 0)))
        activity.press("Start")
        await("a translation") { activity.shown().contains("[Portuguese] voiced 1000 ms (en)") }
        activity.press("Stop")
        await("completed again") { activity.phase() == SessionPhase.COMPLETED }
    }
}
