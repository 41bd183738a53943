package unnamed;

/**
 * The outcome of the legacy import and retired-model cleanup that runs with a check.
 */
public enum FailureReason {
    STORAGE_INSUFFICIENT,
    FAILED,
    CLEANUP_PENDING,
    COMPLETED
}
