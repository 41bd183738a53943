// Stand-in for androidx.lifecycle.LifecycleEventObserver: told of each lifecycle event.
package androidx.lifecycle

fun interface LifecycleEventObserver {
    fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event)
}
