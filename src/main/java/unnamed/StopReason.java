package unnamed;

/** Why a run stopped: a fast finish, a cancel or a failure. */
public enum StopReason {
    FAST_FINISH,
    CANCEL,
    FAILURE
}
