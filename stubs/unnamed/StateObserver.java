package unnamed;

/** Stand-in for androidx.compose.runtime.snapshots.SnapshotStateObserver: its lock and the scope map being filled. */
public final class StateObserver {
    public final Object lock = new Object();
    public ScopeMap currentScopeMap;
}
