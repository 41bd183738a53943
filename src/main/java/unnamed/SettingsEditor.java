package unnamed;

/**
 * Edits the speech segmentation draft by SettingChangeLambda's tag: 0 the longest segment,
 * 1 the sensitivity, 2 the end-of-sentence pause, 3 the no-speech stop (each an index into its
 * option list), 4 the debug visibility (a Boolean).
 */
public final class SettingsEditor {
    public AdvancedSettings edit(AdvancedSettings current, int tag, Object value) {
        switch (tag) {
            case 0:
                return new AdvancedSettings(DurationOptions.SEGMENT_DURATIONS_MS.get((Integer) value), current.sensitivity,
                        current.sentencePauseMs, current.noSpeechStopSeconds, current.debugVisible);
            case 1:
                return new AdvancedSettings(current.segmentDurationMs, SensitivityLevel.ALL.get((Integer) value),
                        current.sentencePauseMs, current.noSpeechStopSeconds, current.debugVisible);
            case 2:
                return new AdvancedSettings(current.segmentDurationMs, current.sensitivity,
                        DurationOptions.SENTENCE_PAUSES_MS.get((Integer) value), current.noSpeechStopSeconds, current.debugVisible);
            case 3:
                return new AdvancedSettings(current.segmentDurationMs, current.sensitivity, current.sentencePauseMs,
                        SilenceOptions.SECONDS.get((Integer) value), current.debugVisible);
            default:
                return new AdvancedSettings(current.segmentDurationMs, current.sensitivity, current.sentencePauseMs,
                        current.noSpeechStopSeconds, (Boolean) value);
        }
    }
}
