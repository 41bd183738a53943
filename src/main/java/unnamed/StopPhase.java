package unnamed;

/** Where a stopping session is: not stopping, draining gracefully, finishing fast, stopped. */
public enum StopPhase {
    NONE,
    GRACEFUL_DRAIN,
    FAST_FINISH,
    STOPPED,
    // A graceful drain of a run this screen did not start: shown as draining, but not this screen's to stop.
    GRACEFUL_DRAINING_PROTECTED
}
