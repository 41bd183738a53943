// Stand-in for Compose's Recomposer as the window recomposer's job reaches it: its job, pause flag and frame clock context.
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class UiRecomposer(@JvmField val frameClock: CoroutineContext) {
    @JvmField val job = Job()
    @Volatile @JvmField var paused = false
}

/** Stand-in for Compose's runRecomposeAndApplyChanges step: runs until the recomposer's job ends. */
class RecomposeStep(@JvmField val recomposer: UiRecomposer)

/** Stand-in for Compose's monotonicFrameClock lookup: the context's clock element, if any. */
fun contextClockOf(context: CoroutineContext): CoroutineContext = context

/** Stand-in for the Compose lambda ScreenJobRunner kind 5 runs under the frame clock: the recompose loop. */
class RecomposeTask(
    private val recomposer: UiRecomposer,
    private val step: RecomposeStep,
    private val clock: CoroutineContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        recomposer.job.join()
    }
}
