package unnamed;

// Stand-in for androidx.lifecycle.Lifecycle.State, in its order (DESTROYED lowest).
public enum LifecycleState {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
