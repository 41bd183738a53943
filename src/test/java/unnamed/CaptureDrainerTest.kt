package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CaptureDrainerTest {
    @Test
    fun anInterruptedCaptureDrainsItsSession() = runBlocking {
        val controller = SessionController()
        val session = TranslationRulesTest().session(null, "en", "de")
        val watch = launch(Dispatchers.Default) { drainOnFailure(controller, session, 7L) }
        withTimeout(10_000) {
            while (controller.captureHub.captureFlow.subscriptionCount.value == 0) kotlinx.coroutines.delay(10)
            controller.captureHub.interrupted(7L)
            // The drain releases its claim last, once the session is drained and the request logged.
            while (!session.segmentTracker.inputFinished || controller.pendingDrains.isPending(7L) ||
                !AppLogger.entries.value.toString().contains("Draining final input sessionId=7")) {
                kotlinx.coroutines.delay(10)
            }
        }
        watch.cancel()
        assertFalse(controller.pendingDrains.isPending(7L))
        assertTrue(session.segmentTracker.inputFinished)
        controller.close()
    }
}
