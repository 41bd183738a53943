package unnamed

// Stand-in for the state source an actor message carries a snapshot of (SuspendBlock kind 3).
fun interface ActorSource {
    fun snapshot(): Any?
}
