/*
 * Runs one of three deferred calls on the owner's measurement client, picked by the variant byte.
 * Variant 0 sets a conditional user property from a Bundle. Variant 1 uploads batches through a
 * callback that holds this task and the batch set. Any other variant logs an exception as lost
 * data. The owner's client must be set by the time run executes, or the null check fails.
 */
package unnamed;

import android.os.Bundle;

public final class AnalyticsTask extends BaseTask {

    public final byte variant;
    public final Object argument;
    public final AnalyticsOwner owner;

    public AnalyticsTask(AnalyticsOwner owner, Exception exception) {
        // Passes false to the base task, where the general constructor passes true, and fixes the
        // variant at 2 so run takes the exception-logging branch.
        super(owner, false);
        this.variant = 2;
        this.argument = exception;
        this.owner = owner;
    }

    public AnalyticsTask(AnalyticsOwner owner, Object argument, byte variant) {
        super(owner, true);
        this.variant = variant;
        this.argument = argument;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0: {
                MeasurementClient client = this.owner.client;
                Checks.checkNotNull(client);
                // timestamp is inherited from BaseTask.
                client.setConditionalUserProperty((Bundle) argument, timestamp);
                break;
            }
            case 1: {
                MeasurementClient client = this.owner.client;
                Checks.checkNotNull(client);
                BatchSet batchSet = (BatchSet) argument;
                client.retrieveAndUploadBatches(new BatchUploadCallback(this, batchSet));
                break;
            }
            default: {
                MeasurementClient client = this.owner.client;
                Checks.checkNotNull(client);
                Exception exception = (Exception) argument;
                // Logged at level 5 with the exception as the first value and two empty values
                // after it.
                client.logHealthData(5, "Error with data collection. Data lost.", new LogValue(exception), new LogValue(null), new LogValue(null));
            }
        }
    }
}
