package unnamed;

import android.net.Uri;
import android.view.InputEvent;
import java.util.ArrayList;
import java.util.List;

// Stand-in for androidx.privacysandbox.ads MeasurementManager: no measurement service runs here, so it keeps the sources registered.
public final class AdsMeasurementManager {
    public final List<Uri> registeredSources = new ArrayList<>();

    public Object registerSource(Uri attributionSource, InputEvent inputEvent, Object continuation) {
        registeredSources.add(attributionSource);
        return kotlin.Unit.INSTANCE;
    }
}
