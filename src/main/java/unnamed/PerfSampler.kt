/*
 * Holds the state for one of two separate jobs, chosen by the constructor: ordering remember,
 * forget, abandon and side-effect callbacks, or sampling process resources for keyed runs at
 * start, periodic and end phases. In sampling mode, asyncOn takes a SampleGate permit and checks
 * shouldSample against the run table under the lock. It then collects a ResourceSnapshot on the
 * background context, turns it into strings with buildSampleMap, and hands the result to
 * publishSample or the periodic logger. In dispatch mode, prepare sets the abandon set and
 * composition, and forgetting queues holders. dispatchRememberObservers, dispatchSideEffects and
 * dispatchAbandons then drain those lists inside trace sections. Every field is untyped and cast
 * per mode, so each method works only with the fields its own constructor set.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import android.os.Trace
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext
import unnamed.SamplePhase.END
import unnamed.SamplePhase.PERIODIC
import unnamed.SamplePhase.START

/**
 * Each field serves two roles: one for the remember/forget dispatching set up by the
 * no-argument constructor, one for the resource sampler set up by the other constructor.
 */
class PerfSampler {
    /**
     * In sampling mode, the one run that START and PERIODIC may sample; it is reset to null when
     * that run is removed or clear runs.
     */
    @JvmField var activeRun: Any? = null
    /**
     * In dispatch mode, the top-level list of holders whose onRemembered fires in insertion order.
     */
    @JvmField val rememberingOrConfig: Any?
    @JvmField var rememberSetOrSampleContext: Any? = null
    /**
     * In dispatch mode, this aliases the top-level remembered list and is where forgetting looks
     * first; in sampling mode it is called with the sample map whenever a periodic sample
     * completes a period.
     */
    @JvmField var currentRememberingOrSummaryHandler: Any? = null
    /**
     * In dispatch mode, holders queued by forgetting, dispatched last-first; in sampling mode, a
     * function that receives the BATTERY_TEMP_HIGH message.
     */
    @JvmField val leavingOrWarningHandler: Any?
    @JvmField val sideEffectsOrPhaseListener: Any?
    @JvmField var abandoningOrOwner: Any? = null
    /**
     * Read as CompositionTrace for attaching errors in dispatch mode, or as RunDiagnosticsTracker
     * for logging in sampling mode.
     */
    @JvmField var compositionOrTracker: Any? = null
    /**
     * In sampling mode, the monitor guarding the run table, activeRun and the boundary flags; in
     * dispatch mode, read as a nullable set that picks onRelease over onDeactivate.
     */
    @JvmField var releasingOrLock: Any? = null
    /**
     * Limits concurrent collections; a caller that fails tryAcquire does not wait.
     */
    @JvmField var samplerGate: Any? = null
    /**
     * In sampling mode, runs keyed by runId in insertion order; in dispatch mode, holders whose
     * forgetting is not queued, reset to null by dispatchRememberObservers.
     */
    @JvmField var ignoreLeavingOrRuns: Any? = null

    constructor(owner: DeviceInfoProvider, logger: RunDiagnosticsTracker, config: SamplerSettings) {
        abandoningOrOwner = owner
        compositionOrTracker = logger
        rememberingOrConfig = config
        // Snapshot collection in asyncOn switches to this context through withContext.
        rememberSetOrSampleContext = BackgroundDispatcher.INSTANCE
        currentRememberingOrSummaryHandler = SamplerCallbacks(4.toByte())
        sideEffectsOrPhaseListener = PhaseSampleListener(12.toByte())
        leavingOrWarningHandler = SamplerCallbacks(5.toByte())
        // A plain object used only as a synchronized monitor.
        releasingOrLock = Any()
        samplerGate = SampleGate()
        ignoreLeavingOrRuns = LinkedHashMap<String, RunSamplesState>()
    }

    constructor() {
        // The three lists start on 16-slot arrays of nulls.
        rememberingOrConfig = ObjectArrayList(arrayOfNulls<RememberedHolder>(16))
        rememberSetOrSampleContext = HashObjectSet<Any?>()
        // Aliasing makes forgetting's first removal target the top-level list.
        currentRememberingOrSummaryHandler = rememberingOrConfig
        leavingOrWarningHandler = ObjectArrayList(arrayOfNulls<Any>(16))
        sideEffectsOrPhaseListener = ObjectArrayList(arrayOfNulls<EffectAction>(16))
    }

    /**
     * Removes the run from the table under the lock and turns off its periodic flag. It cancels
     * the periodic, start and final jobs only after the lock is released.
     */
    fun normalizeExternalForegroundId(
        runId: String
    ) {
        val run = synchronized(releasingOrLock as Any) {
            // synchronized is inline, so this return leaves the whole function; an unknown runId
            // does nothing.
            val removed = (ignoreLeavingOrRuns as LinkedHashMap<String, RunSamplesState>).remove(runId) ?: return
            if (activeRun === removed) activeRun = null
            // From here on shouldSample and isCurrentRun return false for this run, because it is
            // gone from the table.
            removed.periodicEnabled = false
            return@synchronized removed
        }
        run.periodicJob?.cancel(null)
        run.startJob?.cancel(null)
        run.finalJob?.cancel(null)
    }

    /**
     * Casts the remember lists, so this belongs to dispatch mode. prepare calls it before each
     * reuse.
     */
    fun clear() {
        abandoningOrOwner = null
        compositionOrTracker = null
        val remembering = rememberingOrConfig as ObjectArrayList
        remembering.clear()
        (rememberSetOrSampleContext as HashObjectSet<Any?>).clear()
        // Points the current list back at the emptied top-level list.
        currentRememberingOrSummaryHandler = remembering
        (leavingOrWarningHandler as ObjectArrayList).clear()
        (sideEffectsOrPhaseListener as ObjectArrayList).clear()
        releasingOrLock = null
        samplerGate = null
        activeRun = null
    }

    /**
     * Takes one sample for the run and phase, and rechecks eligibility after each suspension,
     * because the run may be removed or finished meanwhile.
     */
    suspend fun asyncOn(
        run: RunSamplesState,
        phase: SamplePhase
    ) {
        val gate = samplerGate as SampleGate
        // When the sampler is busy, PERIODIC is silently skipped. A still-eligible START or END
        // gets a failed sample with failureClass sampler_busy, so its boundary is still recorded.
        if (!gate.tryAcquire()) {
            if (phase === PERIODIC || !shouldSample(run, phase)) return
            emitFailedSample(run, phase, "sampler_busy")
            return
        }
        try {
            if (!shouldSample(run, phase)) return
            val snapshot = try {
                withContext(rememberSetOrSampleContext as CoroutineContext) {
                    DiagnosticsSnapshotTask(this@PerfSampler, null, 2.toByte()).invokeSuspend(Unit) as ResourceSnapshot
                }
            } catch (error: CancellationException) {
                // Cancellation is rethrown before the generic handler so that it is never reported
                // as a failure.
                throw error
            } catch (error: Exception) {
                // A failed START or END collection publishes a failed sample and reports stage
                // start_sample or end_sample. The rethrow then reaches the outer catch, which also
                // reports stage collect if the run is still eligible.
                if (phase !== PERIODIC && shouldSample(run, phase)) {
                    emitFailedSample(run, phase, error::class.java.simpleName)
                }
                throw error
            }
            // The run may have been removed or ended while the snapshot was collected.
            if (!shouldSample(run, phase)) return
            // Runs before the baselines change; it uses only the new snapshot.
            checkBatteryTemperature(run, snapshot)

            val previous = run.previousSnapshot
            val began = run.startSnapshot
            // START sets both baselines, PERIODIC advances only the previous one, and END leaves
            // both, so END compares against the start snapshot.
            when (phase) {
                START -> {
                    run.startSnapshot = snapshot
                    run.previousSnapshot = snapshot
                }
                PERIODIC -> run.previousSnapshot = snapshot
                END -> {}
            }

            // previous was read before the update. The first START of a run therefore has no base,
            // and its cpuPercent is N/A.
            val base = if (phase === END) began else previous
            val sample = buildSampleMap(snapshot, run.runId, run.startedAtMs, base)
            // A period is complete when at least 60 s have passed since the previous snapshot,
            // e.g. timestamps 10_000 and 75_000 differ by 65_000, which gives true.
            val onPeriod = phase === PERIODIC && previous != null && snapshot.timestamp - previous.timestamp >= 60_000L
            val logProps = LinkedHashMap<String, String>(sample).apply {
                putAll(mapOf(
                    "phase" to phase.name.lowercase(),
                    "cpuPercentBasis" to "single_core_equivalent",
                    "processCpuTimeMs" to (snapshot.cpuTimeMs?.toString() ?: "N/A")
                ))
                putAll(buildMap {
                    // Only END reports total CPU time since the start snapshot.
                    if (phase === END) put("cpuTimeDeltaMs", cpuTimeDelta(began, snapshot))
                    put("periodComplete", onPeriod.toString())
                })
            }
            when (phase) {
                START -> publishSample(run, phase, logProps)
                // Periodic samples are logged on every call without deduplication, and the summary
                // handler fires only for completed periods; exceptions from either are swallowed.
                PERIODIC -> {
                    val logger = compositionOrTracker as RunDiagnosticsTracker
                    val event = RuntimeEvent(EventCategory.PERF, "Resource sample", logProps, 8)
                    try {
                        logger.log(event)
                    } catch (ignored: Throwable) {
                    }
                    if (onPeriod) {
                        try {
                            (currentRememberingOrSummaryHandler as (Any?) -> Any?)(logProps)
                        } catch (ignored: Throwable) {
                        }
                    }
                }
                END -> publishSample(run, phase, logProps)
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            // Failures are reported only while the run is still eligible for this phase.
            if (shouldSample(run, phase)) reportSampleFailure(run, "collect", error)
        } finally {
            // Releases the permit on every exit path, including cancellation and early returns.
            gate.release(null)
        }
    }

    /**
     * Each listener is removed before its onAbandoned call, so if one throws, the rest stay in the
     * set.
     */
    fun dispatchAbandons() {
        val abandoning = abandoningOrOwner as MutableSet<Any?>?
        if (abandoning == null || abandoning.isEmpty()) return
        Trace.beginSection("Compose:abandons")
        try {
            val iterator = abandoning.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next() as RememberListener
                iterator.remove()
                listener.onAbandoned()
            }
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Forgotten holders are dispatched first, in reverse, and then remembered ones in order. Each
     * observer leaves the abandon set before its callback, so dispatchAbandons never repeats it.
     * Without an abandon set, nothing is dispatched.
     */
    fun dispatchRememberObservers() {
        val remembering = rememberingOrConfig as ObjectArrayList
        val leaving = leavingOrWarningHandler as ObjectArrayList
        val abandoning = abandoningOrOwner as MutableSet<Any?>? ?: return
        // After this, forgetting queues every holder it gets to leaving.
        ignoreLeavingOrRuns = null
        if (leaving.size != 0) {
            Trace.beginSection("Compose:onForgotten")
            try {
                val releasing = releasingOrLock as HashObjectSet<Any?>?
                for (i in leaving.size - 1 downTo 0) {
                    val instance = leaving.elements[i]
                    try {
                        if (instance is RememberedHolder) {
                            val listener = instance.observer
                            abandoning.remove(listener)
                            listener.onForgotten()
                        }
                        if (instance is NodeLifecycleCallback) {
                            // Callbacks in the releasing set are released; all others are
                            // deactivated.
                            if (releasing != null && releasing.contains(instance)) {
                                instance.onRelease()
                            } else {
                                instance.onDeactivate()
                            }
                        }
                    } catch (error: Throwable) {
                        val composition = compositionOrTracker as CompositionTrace?
                        if (composition != null) {
                            ComposeErrors.attach(error, ErrorTraceSource(composition, instance, 5.toByte()))
                        }
                        throw error
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
        if (remembering.size != 0) {
            Trace.beginSection("Compose:onRemembered")
            try {
                val currentAbandoning = abandoningOrOwner as MutableSet<Any?>?
                if (currentAbandoning != null) {
                    val content = remembering.elements
                    val size = remembering.size
                    var i = 0
                    while (i < size) {
                        val holder = content[i] as RememberedHolder
                        val listener = holder.observer
                        currentAbandoning.remove(listener)
                        try {
                            listener.onRemembered()
                            i++
                        } catch (error: Throwable) {
                            val composition = compositionOrTracker as CompositionTrace?
                            if (composition != null) {
                                ComposeErrors.attach(error, ErrorTraceSource(composition, holder, 5.toByte()))
                            }
                            throw error
                        }
                    }
                }
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * Runs the actions in insertion order, then empties the list; if one throws, the clear is
     * skipped and the list keeps its entries.
     */
    fun dispatchSideEffects() {
        val sideEffects = sideEffectsOrPhaseListener as ObjectArrayList
        if (sideEffects.size != 0) {
            Trace.beginSection("Compose:sideeffects")
            try {
                val content = sideEffects.elements
                val size = sideEffects.size
                for (i in 0 until size) {
                    (content[i] as EffectAction).run()
                }
                sideEffects.clear()
            } finally {
                Trace.endSection()
            }
        }
    }

    /**
     * A holder remembered in this pass cancels out: it is taken off the current list, the
     * top-level list or a nested list, and its observer joins the abandon set, so it is abandoned
     * instead of remembered or forgotten.
     */
    fun forgetting(holder: RememberedHolder) {
        val remembering = rememberingOrConfig as ObjectArrayList
        if ((rememberSetOrSampleContext as HashObjectSet<Any?>).contains(holder)) {
            (rememberSetOrSampleContext as HashObjectSet<Any?>).remove(holder)
            if (!(currentRememberingOrSummaryHandler as ObjectArrayList).remove(holder) &&
                !remembering.remove(holder)
            ) {
                // This searches NestedRememberListener lists recursively.
                removeNestedRemembered(holder, remembering)
            }
            val abandoning = abandoningOrOwner as MutableSet<Any?>?
            abandoning?.add(holder.observer)
        } else {
            val ignoreLeaving = ignoreLeavingOrRuns as HashObjectSet<Any?>?
            if (ignoreLeaving == null || !ignoreLeaving.contains(holder)) {
                (leavingOrWarningHandler as ObjectArrayList).add(holder)
            }
        }
    }

    /**
     * The run must still be the exact object stored under its id. START is allowed while the run
     * is active or finishing, PERIODIC only while it is active with periodic sampling on, and END
     * only while it is finishing.
     */
    fun shouldSample(run: RunSamplesState, phase: SamplePhase): Boolean =
        synchronized(releasingOrLock as Any) {
            (ignoreLeavingOrRuns as LinkedHashMap<String, RunSamplesState>)[run.runId] === run && when (phase) {
                START -> activeRun === run || run.finishing
                PERIODIC -> activeRun === run && run.periodicEnabled
                END -> run.finishing
            }
        }

    /**
     * The same test as the PERIODIC case of shouldSample.
     */
    fun isCurrentRun(run: RunSamplesState): Boolean =
        synchronized(releasingOrLock as Any) {
            (ignoreLeavingOrRuns as LinkedHashMap<String, RunSamplesState>)[run.runId] === run &&
                activeRun === run && run.periodicEnabled
        }

    /**
     * Builds an all-N/A sample; only non-START phases add cpuPercentBasis.
     */
    fun emitFailedSample(run: RunSamplesState, phase: SamplePhase, failureClass: String) {
        val values = buildMap {
            put("runId", run.runId)
            put("pssMiB", "N/A")
            put("availableMemoryMiB", "N/A")
            put("batteryTemperatureC", "N/A")
            put("batteryPercent", "N/A")
            if (phase === START) {
                put("processCpuTimeMs", "N/A")
                put("cpuPercent", "N/A")
                put("cpuTimeDeltaMs", "N/A")
            } else {
                put("processCpuTimeMs", "N/A")
                put("cpuTimeDeltaMs", "N/A")
                put("cpuPercent", "N/A")
                put("cpuPercentBasis", "single_core_equivalent")
            }
        }
        // For example, now 5_400 with a start at 2_000 gives elapsedSeconds 3; a negative
        // difference becomes 0.
        val elapsedMs = (ElapsedClock.INSTANCE.now() as Number).toLong() - run.startedAtMs
        val sample = LinkedHashMap<String, String>(values).apply {
            putAll(mapOf(
                "phase" to phase.name.lowercase(),
                "elapsedSeconds" to (elapsedMs.coerceAtLeast(0L) / 1_000L).toString(),
                "failureClass" to failureClass
            ))
        }
        publishSample(run, phase, sample)
        // The stage becomes, e.g., end_sample. The report's failureClass is the exception's class
        // name, IllegalStateException, not this string.
        reportSampleFailure(run, "${phase.name.lowercase()}_sample", IllegalStateException(failureClass))
    }

    /**
     * Must run before dispatching, because dispatchRememberObservers returns early without an
     * abandon set.
     */
    fun prepare(abandoning: MutableSet<*>?, composition: CompositionTrace?) {
        clear()
        abandoningOrOwner = abandoning
        compositionOrTracker = composition
    }

    fun publishSample(
        run: RunSamplesState,
        phase: SamplePhase,
        sample: LinkedHashMap<String, String>
    ) {
        // Test-and-set under the lock: also returns the old flag, which is then negated. This lets
        // at most one START and one END per run through, and a failed sample published first
        // blocks a later successful one.
        val shouldLog = synchronized(releasingOrLock as Any) {
            when (phase) {
                START -> !run.startBoundaryLogged.also { run.startBoundaryLogged = true }
                PERIODIC -> false
                END -> !run.endBoundaryLogged.also { run.endBoundaryLogged = true }
            }
        }
        if (shouldLog) {
            val logger = compositionOrTracker as RunDiagnosticsTracker
            val event = RuntimeEvent(EventCategory.PERF, "Resource sample", sample, 8)
            try {
                logger.log(event)
            } catch (ignored: Throwable) {
            }
            try {
                (sideEffectsOrPhaseListener as PhaseSampleSink).onSample(phase.name, sample)
            } catch (ignored: Throwable) {
            }
        }
    }

    fun checkBatteryTemperature(run: RunSamplesState, snapshot: ResourceSnapshot) {
        val temperature = snapshot.batteryTemperature ?: return
        // The value is in tenths of a degree, so 450 means 45.0 °C; the warning fires once per
        // run.
        if (temperature < 450 || run.highTemperatureWarningLogged) return
        run.highTemperatureWarningLogged = true
        val message = listOf(
            "run=${run.runId}",
            "batC=${formatOneDecimal(temperature / 10.0)}",
            "charging=${snapshot.charging?.toString() ?: "N/A"}",
            "thermalStatus=${snapshot.thermalStatus ?: "N/A"}"
        ).joinToString(" ")
        try {
            (leavingOrWarningHandler as (Any?) -> Any?)("BATTERY_TEMP_HIGH $message")
        } catch (ignored: Throwable) {
        }
    }

    /**
     * The WARNING event carries the exception's simple class name, not its message.
     */
    fun reportSampleFailure(run: RunSamplesState, stage: String, error: Exception) {
        val logger = compositionOrTracker as RunDiagnosticsTracker
        val event = RuntimeEvent(EventCategory.PERF, "Resource sample failed", mapOf(
            "runId" to run.runId,
            "stage" to stage,
            "failureClass" to error::class.java.simpleName
        ), Severity.WARNING)
        try {
            logger.log(event)
        } catch (ignored: Throwable) {
        }
    }

    companion object {
        @JvmStatic
        fun cpuTimeDelta(
            previous: ResourceSnapshot?,
            snapshot: ResourceSnapshot?
        ): String {
            // Returns N/A when either CPU time is missing or the delta is negative; e.g. 1_500 and
            // 1_200 give "300".
            val current = snapshot?.cpuTimeMs ?: return "N/A"
            val prior = previous?.cpuTimeMs ?: return "N/A"
            return (current - prior).takeIf { it >= 0L }?.toString() ?: "N/A"
        }

        @JvmStatic
        fun formatOneDecimal(value: Double): String =
            "%.1f".format(Locale.US, value)

        /** Removes [holder] from the nested listener inside [list] that remembers it; true when one did. */
        @JvmStatic
        fun removeNestedRemembered(holder: RememberedHolder, list: ObjectArrayList): Boolean {
            // Depth-first search that stops at the first hit and casts every entry to
            // RememberedHolder.
            val content = list.elements
            val size = list.size
            for (i in 0 until size) {
                val observer = (content[i] as RememberedHolder).observer
                if (observer is NestedRememberListener) {
                    val nested = observer.nestedRemembers as ObjectArrayList
                    if (nested.remove(holder) || removeNestedRemembered(holder, nested)) return true
                }
            }
            return false
        }

        @JvmStatic
        fun buildSampleMap(
            snapshot: ResourceSnapshot,
            runId: String,
            startedAtMs: Long,
            previous: ResourceSnapshot?
        ): Map<String, String> = buildMap {
            put("runId", runId)
            put("elapsedSeconds", ((snapshot.timestamp - startedAtMs).coerceAtLeast(0L) / 1_000L).toString())
            if (previous != null) {
                // cpuPercent is CPU milliseconds × 100 divided by wall milliseconds, e.g. 600 over
                // 1_000 gives "60.0"; a missing or negative CPU delta, or a zero wall delta, gives
                // N/A.
                val cpuDelta = snapshot.cpuTimeMs?.let { current ->
                    previous.cpuTimeMs?.let { prior -> current - prior }
                }
                val wallDelta = snapshot.timestamp - previous.timestamp
                val cpuPercent = if (cpuDelta == null || cpuDelta < 0 || wallDelta <= 0) null
                else cpuDelta * 100.0 / wallDelta
                put("cpuPercent", cpuPercent?.let { formatOneDecimal(it) } ?: "N/A")
            }
            if (previous == null) {
                put("cpuPercent", "N/A")
            }
            // pssBytes is divided by 1024 once, e.g. 2_048 gives "2.0".
            put("pssMiB", snapshot.pssBytes?.let { formatOneDecimal(it.toLong() / 1024.0) } ?: "N/A")
            put("javaHeapMiB", snapshot.javaHeapBytes?.let { formatOneDecimal(it.toDouble() / 1_048_576.0) } ?: "N/A")
            put("nativeHeapMiB", snapshot.nativeHeapBytes?.let { formatOneDecimal(it.toDouble() / 1_048_576.0) } ?: "N/A")
            put("availableMemoryMiB", snapshot.availableMemoryBytes?.let { formatOneDecimal(it.toDouble() / 1_048_576.0) } ?: "N/A")
            put("batteryPercent", snapshot.batteryPercent?.toString() ?: "N/A")
            put("batteryTemperatureC", snapshot.batteryTemperature?.let { formatOneDecimal(it / 10.0) } ?: "N/A")
            // charging and thermalStatus are left out entirely when unknown, instead of being set
            // to N/A.
            snapshot.charging?.let { put("charging", it.toString()) }
            snapshot.thermalStatus?.let { put("thermalStatus", it) }
        }
    }

    // SuspendBlock kind 11 reads the run table and its lock, and runs a sample with an explicit continuation.
    val lock: Any get() = releasingOrLock as Any

    val map: Any? get() = ignoreLeavingOrRuns

    /**
     * Starts asyncOn on the given continuation without dispatch, returning the coroutine-suspended
     * marker if it suspends, or its result otherwise.
     */
    fun run(run: RunSamplesState, phase: SamplePhase, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { asyncOn(run, phase) }).startCoroutineUninterceptedOrReturn(continuation)
}
