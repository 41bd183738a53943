package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive

/**
 * Runs each component's action in turn. Failures are counted and reported; a cancellation
 * is only rethrown once the running coroutine itself is no longer active.
 */
internal fun runEach(
    items: ArrayList<CleanupComponent>,
    nameRef: AtomicReference<String>,
    failureCount: AtomicInteger,
    reporter: TeardownCoordinator
): suspend CoroutineScope.() -> Unit = {
    for (item in items) {
        // Set before the action runs, so the name stays readable if the action throws or hangs.
        nameRef.set(item.name)

        try {
            item.action()
        } catch (e: CancellationException) {
            // A cancellation while this coroutine is still active came from the action itself, so
            // it counts as a failure. Otherwise the coroutine is being cancelled, and the
            // exception ends the loop.
            if (currentCoroutineContext().isActive) {
                failureCount.incrementAndGet()
                reporter.reportFailure(item.name, e.javaClass.simpleName, "failed")
                reporter.bestEffort(item)
            } else {
                throw e
            }
        } catch (e: Exception) {
            failureCount.incrementAndGet()
            reporter.reportFailure(item.name, e.javaClass.simpleName, "failed")
            reporter.bestEffort(item)
        }
    }
}
