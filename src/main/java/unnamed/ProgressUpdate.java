package unnamed;

/**
 * Bytes done out of the batch total, as reported after each chunk.
 */
public final class ProgressUpdate {
    public final long downloadedBytes;
    public final long totalBytes;

    public ProgressUpdate(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }

    @Override
    public final String toString() {
        return "ProgressUpdate(downloadedBytes=" + downloadedBytes + ", totalBytes=" + totalBytes + ")";
    }
}
