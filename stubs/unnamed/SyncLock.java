package unnamed;

// Stand-in for the lock/state a Compose suspend frame keeps across a suspension (renamed); only held.
public final class SyncLock {
}
