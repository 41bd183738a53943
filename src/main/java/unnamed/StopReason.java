package unnamed;

/** Why a run stopped: a fast finish, a cancel or a failure (the pipeline issue completes the set). */
public enum StopReason {
    FAST_FINISH,
    CANCEL,
    FAILURE
}
