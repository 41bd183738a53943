/*
 * Immutable value that pairs a model type, user model settings and an internal policy with an RMS
 * threshold. The threshold is looked up from the shared defaults table for the settings'
 * sensitivity level. The constructor rejects a duration of one second or less and a threshold that
 * is not positive. equals, hashCode and toString all cover the four fields.
 */
package unnamed;

public final class EffectiveSegmentationConfig {

    public final ModelType profile;
    public final ModelPath userSettings;
    public final InternalPolicy internalPolicy;
    public final short rmsThreshold;

    public EffectiveSegmentationConfig(ModelType profile, ModelPath userSettings, InternalPolicy internalPolicy, int defaultsMask) {
        // Bit 4 of the mask selects the default internal policy
        if ((defaultsMask & 4) != 0) {
            internalPolicy = new InternalPolicy();
        }
        SensitivityLevel settings = userSettings.settings;
        // The threshold comes from the defaults map keyed by the user's sensitivity level, not
        // from a caller argument; getOrThrow is the only lookup, so there is no fallback value.
        BufferPool pool = (BufferPool) MapExtensions.getOrThrow(settings, SegmentationDefaults.DEFAULTS);
        short threshold = pool.threshold;
        this.profile = profile;
        this.userSettings = userSettings;
        this.internalPolicy = internalPolicy;
        this.rmsThreshold = threshold;

        // The check runs after every field is assigned: 1000 ms fails, while 1001 ms passes.
        if (userSettings.durationMillis <= 1000L) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        }

        // A zero or negative threshold taken from the defaults table is rejected in the same way.
        if (threshold <= 0) {
            Logger2.failRequirement("Failed requirement.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EffectiveSegmentationConfig)) return false;
        EffectiveSegmentationConfig that = (EffectiveSegmentationConfig) other;
        if (profile != that.profile) return false;
        if (!userSettings.equals(that.userSettings)) return false;
        if (!internalPolicy.equals(that.internalPolicy)) return false;
        return rmsThreshold == that.rmsThreshold;
    }

    @Override
    public int hashCode() {
        int result = profile.hashCode();
        result = 31 * result + userSettings.hashCode();
        result = 31 * result + internalPolicy.hashCode();
        result = 31 * result + Integer.hashCode(rmsThreshold);
        return result;
    }

    @Override
    public String toString() {
        return "EffectiveSegmentationConfig(profile=" + profile + ", userSettings=" + userSettings + ", internalPolicy=" + internalPolicy
                + ", rmsThreshold=" + (int) rmsThreshold + ")";
    }
}
