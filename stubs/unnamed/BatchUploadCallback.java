package unnamed;

// Stand-in for the Firebase measurement upload-result callback AnalyticsTask hands the client.
public final class BatchUploadCallback {
    public final AnalyticsTask task;
    public final BatchSet batchSet;

    public BatchUploadCallback(AnalyticsTask task, BatchSet batchSet) {
        this.task = task;
        this.batchSet = batchSet;
    }
}
