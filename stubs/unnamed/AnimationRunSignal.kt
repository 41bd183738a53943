// Stand-in for the animation run's state that SessionReleaseCoroutine kind 0 drives (named CompletionSignal there, which elsewhere is a CompletableDeferred): the elapsed time, and await running the start callback, waiting for the end, then the end callback.
package unnamed

import kotlinx.coroutines.CompletableDeferred

class AnimationRunSignal {
    @JvmField var elapsed: Long = 0L
    @JvmField val finished = CompletableDeferred<Unit>()

    suspend fun await(onStart: (AnimationRunSignal) -> Unit, onEnd: (AnimationRunSignal) -> Unit) {
        onStart(this)
        finished.await()
        onEnd(this)
    }
}
