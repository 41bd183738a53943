/*
 * Holds five segmentation settings in final fields. equals, hashCode and toString each read the
 * same five fields, so two instances built from the same values match in sets, maps and change
 * checks.
 */
package unnamed;

import java.util.Objects;

/** The speech segmentation sheet's values, compared by value; the sheet edits a copy and Apply stores it. */
public final class AdvancedSettings {
    public final long segmentDurationMs;
    public final SensitivityLevel sensitivity;
    public final long sentencePauseMs;
    public final int noSpeechStopSeconds;
    public final boolean debugVisible;

    public AdvancedSettings(long segmentDurationMs, SensitivityLevel sensitivity, long sentencePauseMs, int noSpeechStopSeconds, boolean debugVisible) {
        this.segmentDurationMs = segmentDurationMs;
        this.sensitivity = sensitivity;
        this.sentencePauseMs = sentencePauseMs;
        this.noSpeechStopSeconds = noSpeechStopSeconds;
        this.debugVisible = debugVisible;
    }

    @Override
    public boolean equals(Object other) {
        // A null argument fails this instanceof test, so comparing with null returns false rather
        // than throwing.
        if (!(other instanceof AdvancedSettings)) {
            return false;
        }
        AdvancedSettings that = (AdvancedSettings) other;
        // Sensitivity is compared with ==, so two settings are equal only when they hold the same
        // SensitivityLevel instance.
        return segmentDurationMs == that.segmentDurationMs && sensitivity == that.sensitivity && sentencePauseMs == that.sentencePauseMs
                && noSpeechStopSeconds == that.noSpeechStopSeconds && debugVisible == that.debugVisible;
    }

    @Override
    public int hashCode() {
        // Objects.hash takes the same five fields that equals compares, so equal settings always
        // produce the same hash.
        return Objects.hash(segmentDurationMs, sensitivity, sentencePauseMs, noSpeechStopSeconds, debugVisible);
    }

    @Override
    public String toString() {
        return "AdvancedSettings(segmentDurationMs=" + segmentDurationMs + ", sensitivity=" + sensitivity + ", sentencePauseMs="
                + sentencePauseMs + ", noSpeechStopSeconds=" + noSpeechStopSeconds + ", debugVisible=" + debugVisible + ")";
    }
}
