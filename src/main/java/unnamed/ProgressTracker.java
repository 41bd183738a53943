package unnamed;

/**
 * The progress record of one install batch.
 */
public final class ProgressTracker {
    public final long batchId;

    public ProgressTracker(long batchId) {
        this.batchId = batchId;
    }
}
