package unnamed;

// Stand-in for a library service's run state that a merged lambda waits on until it is ShutDown.
public enum ServiceState {
    Running,
    ShutDown
}
