package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {
    public static final iz2 fixStopBundlingBugFlag;

    static {
        Uri uri = gz2.a();
        // Defaults to true. It is read once, when the class loads.
        fixStopBundlingBugFlag = new db0(uri, true, true).e("measurement.service.fix_stop_bundling_bug", true);
    }
}
