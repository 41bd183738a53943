package unnamed

/** What the exit teardown did: how many components it got through, and whether its 60 s ran out. */
data class TeardownResult(
    val completedComponents: Int,
    val timedOut: Boolean,
)
