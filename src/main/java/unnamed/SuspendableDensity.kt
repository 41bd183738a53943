/*
 * Delegates Density to source while keeping closed and pending flags around a queue that reset,
 * awaitReset and awaitSettled drive.
 */
package unnamed

class SuspendableDensity(val source: Density) : Density by source {
    var closed = false
    var pending = false
    val queue = p71()

    fun reset() {
        closed = true
        if (queue.c()) queue.f(null)
    }

    suspend fun awaitReset() {
        queue.d()
        closed = false
        pending = false
    }

    suspend fun awaitSettled(): Boolean {
        if (!closed && !pending) { queue.d(); queue.f(null) }
        return closed
    }
}
