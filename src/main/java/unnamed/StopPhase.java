package unnamed;

/** Where a stopping session is: not stopping, draining gracefully, finishing fast, stopped. */
public enum StopPhase {
    NONE,
    GRACEFUL_DRAIN,
    FAST_FINISH,
    STOPPED
}
