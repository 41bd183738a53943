/*
 * Runs one of six coroutine bodies, chosen by kind, and casts the untyped constructor fields to
 * the types that branch needs. A mismatch between kind and arguments therefore fails with
 * ClassCastException at a cast. The branches cover: draining a channel into launched item tasks; a
 * guarded translation-resource preparation after a job completes; lifecycle-gated running of a
 * block; a RESUMED-state repeat loop; a tap-gesture loop; and a recomposer run with
 * animation-scale tracking. The lifecycle and recomposer branches register or hold observers and
 * jobs, which they release in finally blocks, so cleanup also happens on cancellation or failure.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class ScreenJobRunner(
    private val kind: Byte,
    private val receiver: Any?,
    private val state: Any?,
    private val flow: Any?,
    private val sink: Any?,
    private val onFirst: Any?,
    private val onSecond: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Values 0 to 4 pick the explicit branches, and every other kind value falls through to
        // the recomposer branch.
        when (kind.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val channel = flow as ReceiveChannel<Any?>
                for (item in channel) {
                    // Skip ahead to the newest queued element, if any.
                    val latest = channel.tryReceive().getOrNull() ?: item
                    val handler = sink as ItemHandler
                    val firstCell = onFirst as StateCell<*>
                    val secondCell = onSecond as StateCell<*>
                    // Each element gets its own child coroutine in the scope, so the loop keeps
                    // receiving while earlier handlers are still running.
                    scope.launch(block = ItemTask(latest, handler, firstCell, secondCell, 1))
                }
            }
            1 -> {
                val rightLang = onFirst as String
                val leftLang = sink as String
                val viewModel = state as TranslationSessionViewModel
                val job = receiver as Job
                // The language-pair check waits until the receiver job has finished, so it sees
                // the state that job left behind.
                job.join()
                val languagePair = flow as Pair<*, *>?
                if (viewModel.lastLanguagePair == languagePair) {
                    val latestRight = viewModel.scheduleDelayedAction(leftLang)
                    if (latestRight == rightLang) {
                        val callback = onSecond as TranslationResourceManager
                        callback.requestPreparation(leftLang, rightLang)
                    }
                }
            }
            2 -> {
                val lifecycle = flow as Lifecycle
                // A destroyed lifecycle returns at once, and no observer is ever added.
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
                // Shared with the observer so that cleanup below sees what it created.
                val launchedJob = Ref.ObjectRef<Job?>()
                val observer = Ref.ObjectRef<LifecycleEventObserver?>()
                try {
                    val targetState = sink as Lifecycle.State
                    val parentScope = onFirst as CoroutineScope
                    @Suppress("UNCHECKED_CAST")
                    val block = onSecond as suspend CoroutineScope.() -> Unit
                    // Suspends until the gate resumes the continuation or the coroutine is
                    // cancelled; in either case, the finally block runs afterwards.
                    suspendCancellableCoroutine<Unit> { continuation ->
                        val startEvent = Lifecycle.Event.upTo(targetState)
                        val cancelEvent = Lifecycle.Event.downFrom(targetState)
                        val gate = LifecycleGate(
                            startEvent,
                            launchedJob,
                            parentScope,
                            cancelEvent,
                            continuation,
                            Mutex(),
                            block,
                        )
                        observer.element = gate
                        lifecycle.addObserver(gate)
                    }
                } finally {
                    // Both cleanups are null-safe, because suspension can end before the gate has
                    // launched a job or before the observer has been stored.
                    launchedJob.element?.cancel()
                    observer.element?.let { lifecycle.removeObserver(it) }
                }
            }
            3 -> {
                val owner = flow as Lifecycle
                // Bumped on exit so the observer can tell that this run has ended.
                val counter = Ref.LongRef()
                val observer = UiGate(counter, 0)
                owner.addObserver(observer)
                try {
                    val lifecycle = flow as Lifecycle
                    val firstCell = onFirst as StateCell<*>
                    val secondCell = onSecond as StateCell<*>
                    val context = sink as Context
                    // repeatOnLifecycle restarts the task each time the lifecycle reaches RESUMED.
                    // It cancels the task when the lifecycle drops below RESUMED, and it returns
                    // only once the lifecycle is destroyed.
                    lifecycle.repeatOnLifecycle(
                        Lifecycle.State.RESUMED,
                        ResumedTask(counter, firstCell, secondCell, context, lifecycle, 7),
                    )
                } finally {
                    // The counter is incremented before the observer is removed, so any callback
                    // still arriving sees that this run has ended.
                    counter.element += 1L
                    owner.removeObserver(observer)
                }
            }
            4 -> {
                val pointerScope = receiver as GestureInputScope
                // The press state wraps the same pointer scope that the gesture loop reads from.
                val pressState = PressGestureState(pointerScope)
                val pressHandler = flow as Function3<*, *, *, *>
                val firstTapHandler = sink as Function1<*, *>
                val secondTapHandler = onFirst as Function1<*, *>
                val thirdTapHandler = onSecond as Function1<*, *>
                val loop = TapGestureLoop(
                    scope,
                    pressHandler,
                    firstTapHandler,
                    secondTapHandler,
                    thirdTapHandler,
                    pressState,
                )
                // Suspends while awaitGestures feeds pointer input to the tap loop.
                awaitGestures(pointerScope, loop)
            }
            else -> {
                val observer = onFirst as LifecycleRecomposeObserver
                val lifecycleOwner = sink as LifecycleOwner
                var scaleJob: Job? = null
                try {
                    // A null holder means no scale tracking: no collector is launched, and only
                    // the recomposer runs.
                    val holder = (receiver as Ref.ObjectRef<*>).element as ScaleHolder?
                    if (holder != null) {
                        val scaleFlow = animationScaleFlow((onSecond as View).context.applicationContext)
                        // The current scale is applied before the collector starts, so the holder
                        // has a value even before the first emission is handled.
                        val scale: Float = scaleFlow.value
                        holder.durationScale.update(scale)
                        scaleJob = scope.launch(block = ScaleCollector(scaleFlow, holder, 6))
                    } else {
                        scaleJob = null
                    }
                    val recomposer = flow as UiRecomposer
                    val step = RecomposeStep(recomposer)
                    val clock = contextClockOf(coroutineContext)
                    // The recompose task runs with the recomposer's frame clock in its context.
                    // This call suspends for the whole run, and afterwards the finally block stops
                    // scale collection and unregisters the observer.
                    withContext(recomposer.frameClock, RecomposeTask(recomposer, step, clock))
                } finally {
                    scaleJob?.cancel()
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
        }
    }
}
