package unnamed;

// Stand-in for a run loop's state enum; ShutDown once the loop has ended.
public enum ShutdownState {
    ShutDown
}
