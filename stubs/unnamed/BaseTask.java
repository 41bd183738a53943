package unnamed;

// Stand-in for the Firebase measurement SDK's background task base (AppMeasurementSdk's zza runnable):
// it records when the task was made and whether it reports failures.
public abstract class BaseTask implements Runnable {
    public final long timestamp;
    public final boolean reportsFailure;

    protected BaseTask(AnalyticsOwner owner, boolean reportsFailure) {
        this.timestamp = System.currentTimeMillis();
        this.reportsFailure = reportsFailure;
    }
}
