// Stand-in for Compose's WindowRecomposer lifecycle observer: pauses the recomposer on stop, resumes it on start, cancels it on destroy.
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleRecomposeObserver(@JvmField val recomposer: UiRecomposer) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> recomposer.paused = false
            Lifecycle.Event.ON_STOP -> recomposer.paused = true
            Lifecycle.Event.ON_DESTROY -> recomposer.job.cancel()
            else -> {}
        }
    }
}
