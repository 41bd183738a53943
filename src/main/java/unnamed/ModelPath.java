package unnamed;

/**
 * The user's speech settings for one model type (the name is the code's): sensitivity, the
 * longest a segment may grow before it is cut, and the silence that ends a segment.
 */
public final class ModelPath {
    public final SensitivityLevel settings;
    public final long durationMillis;
    public final long endSilenceMs;

    public ModelPath(SensitivityLevel settings, long durationMillis, long endSilenceMs) {
        this.settings = settings;
        this.durationMillis = durationMillis;
        this.endSilenceMs = endSilenceMs;
    }

    public final long getMaxSegmentMs() {
        return durationMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ModelPath)) return false;
        ModelPath that = (ModelPath) other;
        return settings == that.settings && durationMillis == that.durationMillis && endSilenceMs == that.endSilenceMs;
    }

    @Override
    public int hashCode() {
        return (settings.hashCode() * 31 + Long.hashCode(durationMillis)) * 31 + Long.hashCode(endSilenceMs);
    }

    @Override
    public String toString() {
        return "SpeechSettings(sensitivity=" + settings + ", maxSegmentMs=" + durationMillis + ", endSilenceMs=" + endSilenceMs + ")";
    }
}
