package unnamed;

import android.content.SharedPreferences;
import java.util.Locale;

/** The speech segmentation settings per model family, under "speech_<type>_..." keys (the speech segmentation sheet edits them). */
public final class SegmentTimingStore {
    public final SharedPreferences preferences;

    public SegmentTimingStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Read as the live run reads them (SpeechSettingsStore.loadSettings): the saved settings, else the type's defaults. */
    public SegmentTiming timingFor(ModelType type) {
        SpeechSettingsStore store = new SpeechSettingsStore();
        store.setBacking(preferences);
        ModelPath settings = store.loadSettings(type);
        return new SegmentTiming(settings.settings, settings.durationMillis, settings.endSilenceMs);
    }

    /** The sensitivity stored for the type (STANDARD when none). */
    public SensitivityLevel sensitivityFor(ModelType type) {
        return SensitivityLevel.fromStored(preferences.getString(prefix(type) + "_sensitivity", null));
    }

    /** The speech settings' Apply: the type's settings, which the next run of that type segments with. */
    public void save(ModelType type, SensitivityLevel sensitivity, long maxSegmentMs, long endSilenceMs) {
        String prefix = prefix(type);
        preferences.edit().putString(prefix + "_sensitivity", sensitivity.name()).putLong(prefix + "_max_segment_ms", maxSegmentMs)
                .putLong(prefix + "_end_silence_ms", endSilenceMs).apply();
    }

    /** The speech settings' Restore defaults: the type's stored settings go, so its defaults apply again. */
    public void clear(ModelType type) {
        String prefix = prefix(type);
        preferences.edit().remove(prefix + "_sensitivity").remove(prefix + "_max_segment_ms").remove(prefix + "_end_silence_ms").apply();
    }

    private static String prefix(ModelType type) {
        return "speech_" + type.name().toLowerCase(Locale.ROOT);
    }
}
