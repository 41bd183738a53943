package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for the GMS measurement service API (IAppMeasurementDynamiteService) on a device without Google Play services: events stay in this process, no user properties are known. */
public final class MeasurementDynamiteApi {
    public final List<String> loggedEvents = new ArrayList<>();

    public synchronized void logEvent(String origin, String name, Bundle params, boolean autoLogging, boolean immediate, long timestamp) {
        loggedEvents.add(name != null ? name : origin);
    }

    public void getUserProperties(String origin, String prefix, boolean includeInternal, BundleReceiver receiver) {
        receiver.receive(new Bundle());
    }
}
