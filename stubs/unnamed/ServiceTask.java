package unnamed;

/** Stand-in for the GMS measurement client's task base (zza): the time it was queued, the work, and what to do when it can't run. */
public abstract class ServiceTask {
    public final long timestamp;
    public final MeasurementClient client;
    public final boolean reportsErrors;

    public ServiceTask(MeasurementClient client, boolean reportsErrors) {
        this.client = client;
        this.reportsErrors = reportsErrors;
        this.timestamp = System.currentTimeMillis();
    }

    public abstract void execute();

    public void cancel() {
    }
}
