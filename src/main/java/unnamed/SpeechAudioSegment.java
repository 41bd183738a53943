/*
 * Record of one speech segment: its sample array plus stats, timing in milliseconds and in
 * samples, cut reason, preceding gap and ordinal. withSamples copies all metadata around a
 * replacement array, and equals, hashCode and toString cover every field, the array by content.
 */
package unnamed;

import java.util.Arrays;

public final class SpeechAudioSegment {
    /**
     * Holds the caller's array without copying, so later writes to it show through the segment and
     * change its hash.
     */
    public final short[] samples;
    public final SpeechSegmentStats stats;
    public final long startElapsedMs;
    public final long endElapsedMs;
    public final CutReason cutReason;
    public final long gapBeforeDurationMs;
    public final float gapBeforeRms;
    public final long segmentOrdinal;
    /**
     * Sample positions are stored as given; nothing here checks them against each other or against
     * samples.length.
     */
    public final long endSampleExclusive;
    public final long previewEligibleStartSample;
    public final long startSample;

    /**
     * Parameter order differs from field order: startSample is the ninth argument, ahead of
     * endSampleExclusive and previewEligibleStartSample, so positional calls must follow this
     * list.
     */
    public SpeechAudioSegment(short[] samples, SpeechSegmentStats speechSegmentStats, long startElapsedMs, long endElapsedMs, CutReason cutReason, long gapBeforeDurationMs, float gapBeforeRms, long segmentOrdinal, long startSample, long endSampleExclusive, long previewEligibleStartSample) {
        this.samples = samples;
        this.stats = speechSegmentStats;
        this.startElapsedMs = startElapsedMs;
        this.endElapsedMs = endElapsedMs;
        this.cutReason = cutReason;
        this.gapBeforeDurationMs = gapBeforeDurationMs;
        this.gapBeforeRms = gapBeforeRms;
        this.segmentOrdinal = segmentOrdinal;
        this.startSample = startSample;
        this.endSampleExclusive = endSampleExclusive;
        this.previewEligibleStartSample = previewEligibleStartSample;
    }

    /**
     * Returns a new segment sharing every field except samples with the given one; the new array
     * is used as is.
     */
    public static SpeechAudioSegment withSamples(SpeechAudioSegment speechAudioSegment, short[] samples) {
        SpeechSegmentStats speechSegmentStats = speechAudioSegment.stats;
        long startElapsedMs = speechAudioSegment.startElapsedMs;
        long endElapsedMs = speechAudioSegment.endElapsedMs;
        CutReason cutReason = speechAudioSegment.cutReason;
        long gapBeforeDurationMs = speechAudioSegment.gapBeforeDurationMs;
        float gapBeforeRms = speechAudioSegment.gapBeforeRms;
        long segmentOrdinal = speechAudioSegment.segmentOrdinal;
        long startSample = speechAudioSegment.startSample;
        long endSampleExclusive = speechAudioSegment.endSampleExclusive;
        long previewEligibleStartSample = speechAudioSegment.previewEligibleStartSample;
        speechAudioSegment.getClass();
        return new SpeechAudioSegment(samples, speechSegmentStats, startElapsedMs, endElapsedMs, cutReason, gapBeforeDurationMs, gapBeforeRms, segmentOrdinal, startSample, endSampleExclusive, previewEligibleStartSample);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SpeechAudioSegment)) {
                return false;
            }
            SpeechAudioSegment speechAudioSegment = (SpeechAudioSegment) obj;
            // Arrays.equals compares samples by content; Float.compare makes NaN gap values equal
            // to each other but tells 0.0 from -0.0.
            if (!Arrays.equals(this.samples, speechAudioSegment.samples) || !this.stats.equals(speechAudioSegment.stats) || this.startElapsedMs != speechAudioSegment.startElapsedMs || this.endElapsedMs != speechAudioSegment.endElapsedMs || this.cutReason != speechAudioSegment.cutReason || this.gapBeforeDurationMs != speechAudioSegment.gapBeforeDurationMs || Float.compare(this.gapBeforeRms, speechAudioSegment.gapBeforeRms) != 0 || this.segmentOrdinal != speechAudioSegment.segmentOrdinal || this.startSample != speechAudioSegment.startSample || this.endSampleExclusive != speechAudioSegment.endSampleExclusive || this.previewEligibleStartSample != speechAudioSegment.previewEligibleStartSample) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes samples by content to agree with equals, then folds the remaining fields in
        // constructor parameter order through StringUtils2.combine, adding
        // previewEligibleStartSample's hash last.
        int result = Arrays.hashCode(this.samples) * 31;
        int hash = this.stats.hashCode() + result;
        int hash1 = StringUtils2.combine(StringUtils2.combine((cutReason.hashCode() + StringUtils2.combine(StringUtils2.combine(hash * 31, 31, this.startElapsedMs), 31, this.endElapsedMs)) * 31, 31, this.gapBeforeDurationMs), 31, this.gapBeforeRms);
        return Long.hashCode(this.previewEligibleStartSample) + StringUtils2.combine(StringUtils2.combine(StringUtils2.combine(hash1, 31, this.segmentOrdinal), 31, this.startSample), 31, this.endSampleExclusive);
    }

    @Override
    public final String toString() {
        // Every sample is printed, so a segment of 16000 samples puts all 16000 values in the
        // string.
        return "SpeechAudioSegment(samples=" + Arrays.toString(this.samples) + ", stats=" + this.stats + ", startElapsedMs=" + this.startElapsedMs + ", endElapsedMs=" + this.endElapsedMs + ", cutReason=" + this.cutReason + ", gapBeforeDurationMs=" + this.gapBeforeDurationMs + ", gapBeforeRms=" + this.gapBeforeRms + ", segmentOrdinal=" + this.segmentOrdinal + ", startSample=" + this.startSample + ", endSampleExclusive=" + this.endSampleExclusive + ", previewEligibleStartSample=" + this.previewEligibleStartSample + ")";
    }
}
