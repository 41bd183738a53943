package unnamed

// Stand-in for Compose's global snapshot as GlobalSnapshotManager reads it: the lock, the global snapshot's pending changes,
// and advance (Snapshot.sendApplyNotifications), which publishes the pending changes.
object GlobalSnapshots {
    @JvmField val lock: Any = Snapshots.LOCK
    @JvmField val global = Global()

    class Global {
        @JvmField var changes: MutableSet<Any?>? = null
    }

    @JvmStatic
    fun advance() {
        synchronized(lock) { global.changes = null }
    }
}
