package unnamed;

/**
 * Why a speech segment was sealed: enough trailing silence, the maximum segment length, or the end
 * of capture flushing what was open.
 */
public enum CutReason {
    SILENCE,
    MAX_DURATION,
    END_OF_STREAM
}
