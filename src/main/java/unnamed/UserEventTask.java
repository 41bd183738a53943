/*
 * Deferred service call with two forms picked by the constructor: kind 0 asks for user properties
 * answered through a BundleReceiver, and kind 1 logs an event from a Bundle. The payload field
 * holds either object and is cast back by kind. cancel gives a kind 0 receiver null and does
 * nothing for kind 1.
 */
package unnamed;

import android.os.Bundle;

public final class UserEventTask extends ServiceTask {
    public final byte kind;
    public final String name;
    public final String origin;
    public final Object payload;
    public final boolean flag;
    public final MeasurementClient owner;

    public UserEventTask(MeasurementClient client, String name, String origin, boolean flag, BundleReceiver receiver) {
        super(client, true);
        this.kind = 0;
        this.name = name;
        this.origin = origin;
        this.flag = flag;
        this.payload = receiver;
        this.owner = client;
    }

    public UserEventTask(MeasurementClient client, String name, String origin, Bundle bundle, boolean flag) {
        super(client, true);
        this.kind = 1;
        this.name = name;
        this.origin = origin;
        this.payload = bundle;
        this.flag = flag;
        this.owner = client;
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                MeasurementDynamiteApi service = this.owner.service;
                // The owner's service must be set by the time the task runs; it is checked before
                // use.
                Checks.notNull(service);
                service.getUserProperties(this.name, this.origin, this.flag, (BundleReceiver) this.payload);
                return;
            default:
                // logEvent receives the task's timestamp field, with a fixed true just before it.
                long timestamp = this.timestamp;
                MeasurementDynamiteApi eventService = this.owner.service;
                Checks.notNull(eventService);
                eventService.logEvent(this.name, this.origin, (Bundle) this.payload, this.flag, true, timestamp);
                return;
        }
    }

    @Override
    public void cancel() {
        switch (this.kind) {
            case 0:
                ((BundleReceiver) this.payload).receive(null);
                return;
            default:
                return;
        }
    }
}
