package unnamed;

/**
 * The processing state of one audio source: how many pieces of work (segment decodes) ProcessingHelper
 * has run for it, how many of those were retries after a failure, and when the last one finished.
 */
public final class ProcessingState {
    public int processed;
    public int retried;
    public long lastProcessedMs;

    // A retry is counted when its back-off starts, so the count includes a retry that fails again.
    public final synchronized void onRetry() {
        this.retried++;
    }

    public final synchronized void onProcessed(long nowMs) {
        this.processed++;
        this.lastProcessedMs = nowMs;
    }
}
