package unnamed;

/**
 * Translation status of one TaskQueue entry: WAITING until markRunning takes it, then DONE or
 * FAILED from finish, or SKIPPED when stopped, cancelled or fast-finished first.
 */
public enum SegmentStatus {
    WAITING,
    RUNNING,
    DONE,
    FAILED,
    SKIPPED
}
