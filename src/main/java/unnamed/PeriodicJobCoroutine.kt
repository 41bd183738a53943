/*
 * Samples a run once a minute while the coroutine is active and task.value is still the service's
 * current run. It first waits 60 seconds, then each round optionally calls
 * RunDiagnostics.liveRunMinute, takes a PERIODIC sample, rechecks the run and waits again.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.delay

class PeriodicJobCoroutine(
    private val service: PerfSampler,
    private val task: Holder,
    private val repeat: Boolean,
) {
    suspend fun run() {
        // Checked before the first wait so that a cancelled or stale run returns without
        // scheduling anything.
        if (!Checks.isActive(coroutineContext) || !service.isCurrentRun(task.value as RunSamplesState)) {
            return
        }
        try {
            delay(60_000)
        } catch (e: CancellationException) {
            // Rethrown first because the Exception clause below would otherwise report
            // cancellation as a schedule failure.
            throw e
        } catch (exception: Exception) {
            service.reportSampleFailure(task.value as RunSamplesState, "schedule", exception)
            return
        }

        while (true) {
            if (!service.isCurrentRun(task.value as RunSamplesState)) {
                break
            }
            try {
                if (repeat) {
                    RunDiagnostics.liveRunMinute(service)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A failing refresh does not stop the periodic sampling.
            }
            service.asyncOn(task.value as RunSamplesState, SamplePhase.PERIODIC)
            // Rechecked after sampling, so a run that was replaced during the sample does not wait
            // another minute.
            if (!Checks.isActive(coroutineContext) || !service.isCurrentRun(task.value as RunSamplesState)) {
                break
            }
            try {
                delay(60_000)
            } catch (e: CancellationException) {
                throw e
            } catch (exception: Exception) {
                service.reportSampleFailure(task.value as RunSamplesState, "schedule", exception)
                return
            }
        }
    }
}
