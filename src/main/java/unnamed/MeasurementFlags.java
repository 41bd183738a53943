/*
 * Exposes one boolean flag that is read once, at class load, from a settings store built on the
 * content URI, and that defaults to false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {

    public static final BooleanFlag disableFirebaseInstanceId;

    static {
        Uri uri = UriProvider.contentUri();
        disableFirebaseInstanceId = new SpeechSettingsStore(uri, true, true).boolOption("measurement.integration.disable_firebase_instance_id", false);
    }
}
