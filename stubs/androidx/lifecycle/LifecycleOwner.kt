// Stand-in for androidx.lifecycle.LifecycleOwner: what holds a lifecycle.
package androidx.lifecycle

interface LifecycleOwner {
    val lifecycle: Lifecycle
}
