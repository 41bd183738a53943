package unnamed;

import android.content.SharedPreferences;
import java.util.Locale;

/** The speech segmentation settings per model family, under "speech_<type>_..." keys (the settings issue brings their editor). */
public final class SegmentTimingStore {
    public final SharedPreferences preferences;

    public SegmentTimingStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public SegmentTiming timingFor(ModelType type) {
        String prefix = "speech_" + type.name().toLowerCase(Locale.ROOT);
        return new SegmentTiming(SpeechSensitivity.DEFAULT, preferences.getLong(prefix + "_max_segment_ms", 15000L),
                preferences.getLong(prefix + "_end_silence_ms", 800L));
    }
}
