package unnamed

import android.content.Context
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The process's run diagnostics: the event chain (RunDiagnosticsTracker over EventLogStore, which
 * writes to the app log) and the 60-second resource sampler (PerfSampler with
 * PeriodicJobCoroutine). A live run calls [runStarted] when it starts and [runEnded] when it ends:
 * the tracker counts the run's events and adds its summary to "Run ended", and the sampler takes
 * a start sample, one every 60 s while the run is current, and an end sample.
 */
class RunDiagnostics private constructor(context: Context) {
    @JvmField val store = EventLogStore()
    @JvmField val tracker = RunDiagnosticsTracker(store)
    @JvmField val sampler = PerfSampler(DeviceInfoProvider(context, 2), tracker, SamplerSettings(context))
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Start hook: opens the run's counters ("Run diagnostics") and starts sampling it. */
    fun runStarted(runId: String): RunSamplesState {
        tracker.onEvent(RuntimeEvent(EventCategory.SESSION, "Run diagnostics", Collections.singletonMap("runId", runId), 8))
        val run = RunSamplesState((ElapsedClock.INSTANCE.now() as Number).toLong(), runId)
        val previous = synchronized(sampler.releasingOrLock as Any) {
            val runs = sampler.ignoreLeavingOrRuns as LinkedHashMap<String, RunSamplesState>
            val current = sampler.activeRun as RunSamplesState?
            runs[runId] = run
            sampler.activeRun = run
            current
        }
        // Only one run is sampled at a time: a run still registered under another id is dropped.
        if (previous != null && previous.runId != runId) sampler.normalizeExternalForegroundId(previous.runId)
        run.startJob = scope.launch { sampler.asyncOn(run, SamplePhase.START) }
        val holder = Holder()
        holder.value = run
        run.periodicJob = scope.launch { PeriodicJobCoroutine(sampler, holder, true).run() }
        return run
    }

    /**
     * Stop hook: stops periodic sampling, takes the end sample, then unregisters the run, and logs
     * "Run ended" with [details], to which the tracker adds the run's counters.
     */
    fun runEnded(runId: String, details: Map<String, String>) {
        val run = synchronized(sampler.releasingOrLock as Any) {
            val found = (sampler.ignoreLeavingOrRuns as LinkedHashMap<String, RunSamplesState>)[runId]
            if (found != null) {
                found.finishing = true
                found.periodicEnabled = false
                if (sampler.activeRun === found) sampler.activeRun = null
            }
            found
        }
        if (run != null) {
            run.periodicJob?.cancel(null)
            run.finalJob = scope.launch {
                sampler.asyncOn(run, SamplePhase.END)
                sampler.normalizeExternalForegroundId(runId)
            }
        }
        tracker.onEvent(RuntimeEvent(EventCategory.SESSION, "Run ended", LinkedHashMap(details).apply { put("runId", runId) }, 8))
    }

    companion object {
        @Volatile private var instance: RunDiagnostics? = null

        @JvmStatic
        fun get(context: Context): RunDiagnostics =
            instance ?: synchronized(this) {
                instance ?: RunDiagnostics(context.applicationContext).also { instance = it }
            }

        /** Once a minute of a live run: the analytics event "live_run_minute" (no parameters). */
        @JvmStatic
        fun liveRunMinute(sampler: PerfSampler) {
            val context = (sampler.rememberingOrConfig as SamplerSettings).context
            val client = FirebaseAnalytics.getInstance(context).a
            client.execute(UserEventTask(client, null, "live_run_minute", null, false))
        }
    }
}
