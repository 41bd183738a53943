package unnamed

/** The sessions whose interrupted capture is being drained; a session is drained once at a time. */
class PendingDrains {
    private val ids = HashSet<Long>()

    /** Claims the drain of [sessionId]; false when one is already under way. */
    fun add(sessionId: Long): Boolean = synchronized(ids) { ids.add(sessionId) }

    fun release(sessionId: Long) {
        synchronized(ids) { ids.remove(sessionId) }
    }

    fun isPending(sessionId: Long): Boolean = synchronized(ids) { sessionId in ids }
}
