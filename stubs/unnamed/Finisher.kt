package unnamed

// Stand-in for the action SuspendBlock kinds 0 and 8 run after a successful emit.
fun interface Finisher {
    fun finish()
}
