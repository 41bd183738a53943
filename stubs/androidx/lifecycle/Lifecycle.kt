// Stand-in for androidx.lifecycle.Lifecycle: the current state, its observers, and the State/Event ladders.
package androidx.lifecycle

abstract class Lifecycle {
    abstract val currentState: State

    abstract fun addObserver(observer: LifecycleEventObserver)

    abstract fun removeObserver(observer: LifecycleEventObserver)

    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }

    enum class Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

        companion object {
            /** The event that moves a lifecycle up into [state]. */
            @JvmStatic
            fun upTo(state: State): Event? = when (state) {
                State.CREATED -> ON_CREATE
                State.STARTED -> ON_START
                State.RESUMED -> ON_RESUME
                else -> null
            }

            /** The event that moves a lifecycle down out of [state]. */
            @JvmStatic
            fun downFrom(state: State): Event? = when (state) {
                State.CREATED -> ON_DESTROY
                State.STARTED -> ON_STOP
                State.RESUMED -> ON_PAUSE
                else -> null
            }
        }
    }
}
