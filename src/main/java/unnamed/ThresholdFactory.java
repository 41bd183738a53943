package unnamed;

/**
 * Builds the silence presets; the third argument is left at its default (the trailing mask 4).
 */
public final class ThresholdFactory {
    public static SilenceThreshold create(float ratio, float durationMs, Object unused, int defaultsMask) {
        return new SilenceThreshold(ratio, durationMs);
    }
}
