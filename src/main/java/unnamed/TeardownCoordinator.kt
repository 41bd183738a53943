/*
 * Tears down a fixed list of cleanup components once, under a mutex, and caches the outcome.
 * teardown runs an optional forced component and then each listed component in order inside a
 * background job limited to 60 seconds. On a failure, cancellation or timeout it reports the
 * component that was running, cancels the job and passes every component to awaitIdle, which
 * reruns them concurrently through bestEffort under a shared 300 ms limit. Both scopes are
 * cancelled at the end.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

internal class TeardownCoordinator(
    private val components: List<CleanupComponent>,
    private val reporter: ThreeStringAdapter,
) {
    var result: TeardownResult? = null
        private set

    private val mutex: Mutex = Mutex()
    private val awaitWithTimeout: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val workerScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    init {
        // Reports identify components only by name, so duplicate names throw
        // IllegalArgumentException at construction.
        require(components.map { it.name }.distinct().size == components.size) { "Exit cleanup components must be unique" }
    }

    fun reportFailure(
        component: String,
        exceptionType: String,
        outcome: String,
    ) {
        runCatching {
            // runCatching drops any reporter exception so reporting never interrupts teardown, and
            // a blank type is reported as UnknownFailure.
            reporter.invoke(component, exceptionType.takeUnless { it.isBlank() } ?: "UnknownFailure", outcome)
        }
    }

    suspend fun teardown(forceCleanup: CleanupComponent?): TeardownResult {
        return mutex.withLock {
            // A second call waits on the mutex and then returns the cached result without
            // rerunning anything.
            result ?: run {
                val components = listOfNotNull(forceCleanup) + this.components
                val completed = AtomicInteger(0)
                // This label is reported if the job fails before the first component has started.
                val currentComponent = AtomicReference("processTeardown")
                val processJob = awaitWithTimeout.async {
                    for (component in components) {
                        currentComponent.set(component.name)
                        component.action()
                        completed.incrementAndGet()
                    }
                }
                var timedOut = false
                try {
                    // A null result means the time ran out before the job finished.
                    val finished = withTimeoutOrNull(60_000L) {
                        processJob.await()
                        true
                    }
                    if (finished == null) {
                        timedOut = true
                    }
                } catch (exception: CancellationException) {
                    // Only a cancellation of the caller itself is passed on.
                    if (!coroutineContext.isActive) {
                        processJob.cancel()
                        throw exception
                    }
                    completed.incrementAndGet()
                    reportFailure(currentComponent.get(), exception.javaClass.simpleName, "failed")
                    processJob.cancel()
                    awaitIdle(components)
                } catch (exception: Exception) {
                    // The failing component counts as handled: with three components where the
                    // second throws, the loop counts 1 and this adds 1, giving 2.
                    completed.incrementAndGet()
                    reportFailure(currentComponent.get(), exception.javaClass.simpleName, "failed")
                    processJob.cancel()
                    awaitIdle(components)
                }
                if (timedOut) {
                    processJob.cancel()
                    // On timeout the unfinished component is also counted once, and its type is a
                    // fixed string because no exception object exists here.
                    completed.incrementAndGet()
                    reportFailure(currentComponent.get(), "TimeoutCancellationException", "timed_out")
                    awaitIdle(components)
                }
                // Cancelling both scopes stops leftover work; if a caller cancellation was
                // rethrown above, this step and the caching are skipped, so a later call starts
                // over.
                awaitWithTimeout.cancel()
                workerScope.cancel()
                val timeout = timedOut
                return TeardownResult(
                    completedComponents = completed.get(),
                    timedOut = timeout,
                ).also {
                    result = it
                }
            }
        }
    }

    suspend fun bestEffort(component: CleanupComponent) {
        try {
            component.action()
        } catch (exception: CancellationException) {
            // As in teardown, only a cancellation of the calling coroutine escapes; every other
            // exception is reported and swallowed.
            if (!coroutineContext.isActive) {
                throw exception
            }
            reportFailure(component.name, exception.javaClass.simpleName, "best_effort_failed")
        } catch (exception: Exception) {
            reportFailure(component.name, exception.javaClass.simpleName, "best_effort_failed")
        }
    }

    suspend fun awaitIdle(components: List<CleanupComponent>) {
        // One flag per component, set only after bestEffort returns, records which components
        // finished before the deadline.
        val stateJobs = components.map { AtomicReference(false) }
        val jobs = components.mapIndexed { index, component ->
            workerScope.launch {
                bestEffort(component)
                stateJobs[index].set(true)
            }
        }
        // The 300 ms limit covers all components together, because they are launched concurrently
        // on Dispatchers.IO.
        val awaited = withTimeoutOrNull(300L) {
            jobs.joinAll()
            true
        }
        if (awaited != true) {
            jobs.forEach { it.cancel() }
            components.forEachIndexed { index, component ->
                if (!stateJobs[index].get()) {
                    reportFailure(component.name, "TimeoutCancellationException", "best_effort_timed_out")
                }
            }
        }
    }
}
