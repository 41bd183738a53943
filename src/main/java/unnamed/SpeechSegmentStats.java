/*
 * An immutable set of measurements for one segment. It holds overall duration, RMS, max RMS and
 * peak, voiced and total frame counts, and a duration and RMS for each of three parts: pre, body
 * and post. It only stores what it is given and supplies field-by-field equality, hashing and a
 * readable text form.
 */
package unnamed;

public final class SpeechSegmentStats {
    public final long bodyDurationMs;
    public final float bodyRms;
    public final long durationMs;
    public final float maxRms;
    public final int peak;
    public final long postDurationMs;
    public final float postRms;
    public final long preDurationMs;
    public final float preRms;
    public final float rms;
    public final int totalFrameCount;
    public final int voicedFrameCount;

    /**
     * No range checks are made, so negative counts, negative durations and NaN levels are stored
     * as given.
     */
    public SpeechSegmentStats(long durationMs, float rms, float maxRms, int peak, int voicedFrameCount, int totalFrameCount, long preDurationMs, float preRms, long bodyDurationMs, float bodyRms, long postDurationMs, float postRms) {
        this.durationMs = durationMs;
        this.rms = rms;
        this.maxRms = maxRms;
        this.peak = peak;
        this.voicedFrameCount = voicedFrameCount;
        this.totalFrameCount = totalFrameCount;
        this.preDurationMs = preDurationMs;
        this.preRms = preRms;
        this.bodyDurationMs = bodyDurationMs;
        this.bodyRms = bodyRms;
        this.postDurationMs = postDurationMs;
        this.postRms = postRms;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeechSegmentStats)) {
            return false;
        }
        SpeechSegmentStats speechSegmentStats = (SpeechSegmentStats) obj;
        // Floats go through Float.compare, unlike ==, so NaN equals NaN and 0.0f differs from
        // -0.0f, which matches the Float.hashCode used in hashCode.
        if (this.durationMs != speechSegmentStats.durationMs || Float.compare(this.rms, speechSegmentStats.rms) != 0 || Float.compare(this.maxRms, speechSegmentStats.maxRms) != 0 || this.peak != speechSegmentStats.peak || this.voicedFrameCount != speechSegmentStats.voicedFrameCount || this.totalFrameCount != speechSegmentStats.totalFrameCount || this.preDurationMs != speechSegmentStats.preDurationMs || Float.compare(this.preRms, speechSegmentStats.preRms) != 0 || this.bodyDurationMs != speechSegmentStats.bodyDurationMs || Float.compare(this.bodyRms, speechSegmentStats.bodyRms) != 0 || this.postDurationMs != speechSegmentStats.postDurationMs || Float.compare(this.postRms, speechSegmentStats.postRms) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds all twelve fields through the helper calls in constructor order, starting from
        // durationMs's hash times 31, and adds postRms's Float.hashCode last.
        return Float.hashCode(this.postRms) + StringUtils2.hashLong(StringUtils2.hashFloat(StringUtils2.hashLong(StringUtils2.hashFloat(StringUtils2.hashLong(HashUtils.hashInt(this.totalFrameCount, HashUtils.hashInt(this.voicedFrameCount, HashUtils.hashInt(this.peak, StringUtils2.hashFloat(StringUtils2.hashFloat(Long.hashCode(this.durationMs) * 31, 31, this.rms), 31, this.maxRms), 31), 31), 31), 31, this.preDurationMs), 31, this.preRms), 31, this.bodyDurationMs), 31, this.bodyRms), 31, this.postDurationMs);
    }

    @Override
    public final String toString() {
        // Lists every field in constructor order, as in SpeechSegmentStats(durationMs=1200,
        // rms=0.1, ...).
        StringBuilder sb = new StringBuilder("SpeechSegmentStats(durationMs=");
        sb.append(this.durationMs);
        sb.append(", rms=");
        sb.append(this.rms);
        sb.append(", maxRms=");
        sb.append(this.maxRms);
        sb.append(", peak=");
        sb.append(this.peak);
        sb.append(", voicedFrameCount=");
        sb.append(this.voicedFrameCount);
        sb.append(", totalFrameCount=");
        sb.append(this.totalFrameCount);
        // This one helper call covers the preDurationMs label, its value and the preRms label that
        // follows.
        StringUtils2.appendLong(sb, ", preDurationMs=", this.preDurationMs, ", preRms=");
        sb.append(this.preRms);
        sb.append(", bodyDurationMs=");
        sb.append(this.bodyDurationMs);
        sb.append(", bodyRms=");
        sb.append(this.bodyRms);
        sb.append(", postDurationMs=");
        sb.append(this.postDurationMs);
        sb.append(", postRms=");
        sb.append(this.postRms);
        sb.append(")");
        return sb.toString();
    }
}
