package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

// Stand-in for the GMS measurement client (the dynamite measurement service): no measurement service
// runs here, so it keeps what it is given, and has no batches to upload. Queued service tasks
// (execute) run against the in-process MeasurementDynamiteApi; a task that fails is cancelled.
public final class MeasurementClient {
    public final MeasurementDynamiteApi service = new MeasurementDynamiteApi();
    public final List<Bundle> conditionalUserProperties = new ArrayList<>();
    public final List<String> healthLog = new ArrayList<>();

    public void setConditionalUserProperty(Bundle properties, long timestamp) {
        this.conditionalUserProperties.add(properties);
    }

    public void retrieveAndUploadBatches(BatchUploadCallback callback) {
    }

    public void logHealthData(int level, String message, LogValue first, LogValue second, LogValue third) {
        this.healthLog.add(level + " " + message + " " + first.value + " " + second.value + " " + third.value);
    }

    public void execute(ServiceTask task) {
        try {
            task.execute();
        } catch (Exception e) {
            task.cancel();
        }
    }

    public final AdsMeasurementManager manager = new AdsMeasurementManager();
}
