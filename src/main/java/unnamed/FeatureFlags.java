/*
 * At class load, registers two boolean options in a settings store and keeps the telemetry option,
 * which defaults to false, as FLAGS.
 */
package unnamed;

public final class FeatureFlags {
    public static final BooleanFlag FLAGS;

    static {
        SpeechSettingsStore speechSettingsStore = new SpeechSettingsStore(UriProvider.contentUri(), true, true);
        speechSettingsStore.boolOption("measurement.gmscore_feature_tracking", true);
        FLAGS = speechSettingsStore.boolOption("measurement.gmscore_client_telemetry", false);
    }
}
