package unnamed;

/**
 * A silence preset: the share of a frame's level counted as silence, and how long it must last.
 */
public final class SilenceThreshold {
    public final float ratio;
    public final float durationMs;

    public SilenceThreshold(float ratio, float durationMs) {
        this.ratio = ratio;
        this.durationMs = durationMs;
    }
}
