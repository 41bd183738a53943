/*
 * Defines one boolean flag, read through a store on the provider's content URI by key, with a
 * default of true.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags2 {
    public static final BooleanFlag fixStopBundlingBugFlag;

    static {
        Uri uri = UriProvider.contentUri();
        fixStopBundlingBugFlag = new SpeechSettingsStore(uri, true, true).boolOption("measurement.service.fix_stop_bundling_bug", true);
    }
}
