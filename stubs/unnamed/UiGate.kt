// Stand-in for a Compose lifecycle observer that holds the latest event while its run lasts (the run bumps counter on exit).
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class UiGate(private val counter: Ref.LongRef, private val kind: Int) : LifecycleEventObserver {
    private val run = counter.element
    @JvmField var lastEvent: Lifecycle.Event? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (counter.element == run) lastEvent = event
    }
}
