/*
 * Immutable record of one processed segment: its engine and identifiers, timing, cut reason, and
 * its text at the raw, normalized, dedupe and merged stages. It also holds level statistics (rms,
 * peak and frame counts), detection settings, and overlap and dedupe details. equals, hashCode and
 * toString cover every field, and hashCode and toString also include the fixed values 1000 and 2.
 */
package unnamed;

public final class SegmentTrace {

    /**
     * Compared null-tolerantly in equals, but hashCode calls engine.hashCode() directly, so
     * hashing needs a non-null engine.
     */
    public final String engine;
    public final int segmentNumber;

    /**
     * Compared with String.equals on the receiver, so it must be non-null for equals to run; the
     * same holds for raw, normalized, dedupeResult, settingsProfile and dedupeReason.
     */
    public final String segmentId;

    public final long startElapsedMs;

    public final long endElapsedMs;
    public final long durationMs;

    /**
     * Compared by reference with ==, not with equals.
     */
    public final CutReason cutReason;

    public final String raw;

    public final String normalized;

    public final String dedupeResult;
    public final int charsRemoved;

    /**
     * May be null; equals compares it null-tolerantly.
     */
    public final String merged;
    /**
     * Float fields are compared with Float.compare, so NaN equals NaN while 0.0f and -0.0f count
     * as different.
     */
    public final float rmsMin;
    public final float rmsMax;
    public final int peak;
    public final int voicedFrames;
    public final int totalFrames;
    public final float speechRatio;

    public final String sensitivity;
    /**
     * Held as a short, because the constructor narrows its int argument.
     */
    public final short rmsThreshold;
    public final long maxSegmentDurationMs;
    public final long endSilenceDurationMs;
    public final int minSilenceFrames;

    public final String settingsProfile;

    /**
     * May be null; hashCode counts a null sessionId as 0.
     */
    public final String sessionId;

    /**
     * Boxed so it can be null; equals accepts null, and hashCode counts null as 0.
     */
    public final Long previousEndMs;
    public final long currentStartMs;
    public final long actualOverlapMs;
    public final boolean dedupeEligible;

    public final String dedupeReason;
    public final long recognitionDurationMs;

    public SegmentTrace(
            String engine,
            int segmentNumber,
            String segmentId,
            long startElapsedMs,
            long endElapsedMs,
            long durationMs,
            CutReason cutReason,
            String raw,
            String normalized,
            String dedupeResult,
            int charsRemoved,
            String merged,
            float rmsMin,
            float rmsMax,
            int peak,
            int voicedFrames,
            int totalFrames,
            float speechRatio,
            String sensitivity,
            int rmsThreshold,
            long maxSegmentDurationMs,
            long endSilenceDurationMs,
            int minSilenceFrames,
            String settingsProfile,
            String sessionId,
            Long previousEndMs,
            long currentStartMs,
            long actualOverlapMs,
            boolean dedupeEligible,
            String dedupeReason,
            long recognitionDurationMs) {
        this.engine = engine;
        this.segmentNumber = segmentNumber;
        this.segmentId = segmentId;
        this.startElapsedMs = startElapsedMs;
        this.endElapsedMs = endElapsedMs;
        this.durationMs = durationMs;
        this.cutReason = cutReason;
        this.raw = raw;
        this.normalized = normalized;
        this.dedupeResult = dedupeResult;
        this.charsRemoved = charsRemoved;
        this.merged = merged;
        this.rmsMin = rmsMin;
        this.rmsMax = rmsMax;
        this.peak = peak;
        this.voicedFrames = voicedFrames;
        this.totalFrames = totalFrames;
        this.speechRatio = speechRatio;
        this.sensitivity = sensitivity;
        // The int is narrowed to a short here, so values outside -32768 to 32767 wrap; for
        // example, 40000 is stored as -25536.
        this.rmsThreshold = (short) rmsThreshold;
        this.maxSegmentDurationMs = maxSegmentDurationMs;
        this.endSilenceDurationMs = endSilenceDurationMs;
        this.minSilenceFrames = minSilenceFrames;
        this.settingsProfile = settingsProfile;
        this.sessionId = sessionId;
        this.previousEndMs = previousEndMs;
        this.currentStartMs = currentStartMs;
        this.actualOverlapMs = actualOverlapMs;
        this.dedupeEligible = dedupeEligible;
        this.dedupeReason = dedupeReason;
        this.recognitionDurationMs = recognitionDurationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SegmentTrace segmenttrace) {
                return IdentityUtils.equal(this.engine, segmenttrace.engine)
                        && this.segmentNumber == segmenttrace.segmentNumber
                        && this.segmentId.equals(segmenttrace.segmentId)
                        && this.startElapsedMs == segmenttrace.startElapsedMs
                        && this.endElapsedMs == segmenttrace.endElapsedMs
                        && this.durationMs == segmenttrace.durationMs
                        && this.cutReason == segmenttrace.cutReason
                        && this.raw.equals(segmenttrace.raw)
                        && this.normalized.equals(segmenttrace.normalized)
                        && this.dedupeResult.equals(segmenttrace.dedupeResult)
                        && this.charsRemoved == segmenttrace.charsRemoved
                        && IdentityUtils.equal(this.merged, segmenttrace.merged)
                        && Float.compare(this.rmsMin, segmenttrace.rmsMin) == 0
                        && Float.compare(this.rmsMax, segmenttrace.rmsMax) == 0
                        && this.peak == segmenttrace.peak
                        && this.voicedFrames == segmenttrace.voicedFrames
                        && this.totalFrames == segmenttrace.totalFrames
                        && Float.compare(this.speechRatio, segmenttrace.speechRatio) == 0
                        && IdentityUtils.equal(this.sensitivity, segmenttrace.sensitivity)
                        && this.rmsThreshold == segmenttrace.rmsThreshold
                        && this.maxSegmentDurationMs == segmenttrace.maxSegmentDurationMs
                        && this.endSilenceDurationMs == segmenttrace.endSilenceDurationMs
                        && this.minSilenceFrames == segmenttrace.minSilenceFrames
                        && this.settingsProfile.equals(segmenttrace.settingsProfile)
                        && IdentityUtils.equal(this.sessionId, segmenttrace.sessionId)
                        && IdentityUtils.equal(this.previousEndMs, segmenttrace.previousEndMs)
                        && this.currentStartMs == segmenttrace.currentStartMs
                        && this.actualOverlapMs == segmenttrace.actualOverlapMs
                        && this.dedupeEligible == segmenttrace.dedupeEligible
                        && this.dedupeReason.equals(segmenttrace.dedupeReason)
                        && this.recognitionDurationMs == segmenttrace.recognitionDurationMs;
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. It inserts the constant 1000
        // after rmsThreshold and 2 after minSilenceFrames, matching the fixed overlapMs and
        // minimumConsecutiveVoicedFrames values that toString prints.
        int i = this.engine.hashCode() * 31;
        int timing = DataClassHelpers.combineLong(DataClassHelpers.combineLong(DataClassHelpers.combineLong(HashCombiner.mixString(HashCombiner.mixInt(this.segmentNumber, i, 31), 31, this.segmentId), 31, this.startElapsedMs), 31, this.endElapsedMs), 31, this.durationMs);
        int text = HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString((this.cutReason.hashCode() + timing) * 31, 31, this.raw), 961, this.normalized), 31, this.dedupeResult);
        int levels = DataClassHelpers.combineFloat(DataClassHelpers.combineFloat(HashCombiner.mixString(HashCombiner.mixInt(this.charsRemoved, text, 31), 31, this.merged), 31, this.rmsMin), 31, this.rmsMax);
        int withPeak = HashCombiner.mixInt(this.peak, levels, 31);
        int withVoiced = HashCombiner.mixInt(this.voicedFrames, withPeak, 31);
        int frames = HashCombiner.mixString(DataClassHelpers.combineFloat(HashCombiner.mixInt(this.totalFrames, withVoiced, 31), 31, this.speechRatio), 31, this.sensitivity);
        int durations = DataClassHelpers.combineLong(DataClassHelpers.combineLong(HashCombiner.mixInt(1000, HashCombiner.mixInt(this.rmsThreshold, frames, 31), 31), 31, this.maxSegmentDurationMs), 31, this.endSilenceDurationMs);
        int profile = HashCombiner.mixString(HashCombiner.mixInt(2, HashCombiner.mixInt(this.minSilenceFrames, durations, 31), 31), 31, this.settingsProfile);
        String sessionId = this.sessionId;
        int withSession = (profile + (sessionId == null ? 0 : sessionId.hashCode())) * 961;
        Long previousEndMs = this.previousEndMs;
        int dedupe = HashCombiner.mixString(DataClassHelpers.combineBoolean(DataClassHelpers.combineLong(DataClassHelpers.combineLong((withSession + (previousEndMs != null ? previousEndMs.hashCode() : 0)) * 31, 31, this.currentStartMs), 31, this.actualOverlapMs), 31, this.dedupeEligible), 31, this.dedupeReason);
        return Long.hashCode(this.recognitionDurationMs) + dedupe;
    }

    @Override
    public final String toString() {
        // Prints previous as an empty entry and audioWavFilename as null. rmsMin and rmsMax follow
        // merged with no label or separator, and minSilenceFrames follows endSilenceDurationMs the
        // same way. For example, merged x with rmsMin 0.1 and rmsMax 0.9 prints as merged=x0.10.9.
        return "SegmentTrace(engine=" + this.engine + ", segmentNumber=" + this.segmentNumber + ", segmentId=" + this.segmentId + ", startElapsedMs=" + this.startElapsedMs + ", endElapsedMs=" + this.endElapsedMs + ", durationMs=" + this.durationMs + ", cutReason=" + this.cutReason + ", raw=" + this.raw + ", normalized=" + this.normalized + ", previous=, dedupeResult=" + this.dedupeResult + ", charsRemoved=" + this.charsRemoved + ", merged=" + this.merged + "" + this.rmsMin + "" + this.rmsMax + ", peak=" + this.peak + ", voicedFrames=" + this.voicedFrames + ", totalFrames=" + this.totalFrames + ", speechRatio=" + this.speechRatio + ", sensitivity=" + this.sensitivity + ", rmsThreshold=" + this.rmsThreshold + ", overlapMs=1000, maxSegmentDurationMs=" + this.maxSegmentDurationMs + ", endSilenceDurationMs=" + this.endSilenceDurationMs + "" + this.minSilenceFrames + ", minimumConsecutiveVoicedFrames=2, settingsProfile=" + this.settingsProfile + ", sessionId=" + this.sessionId + ", audioWavFilename=" + null + ", previousEndMs=" + this.previousEndMs + ", currentStartMs=" + this.currentStartMs + ", actualOverlapMs=" + this.actualOverlapMs + ", dedupeEligible=" + this.dedupeEligible + ", dedupeReason=" + this.dedupeReason + ", recognitionDurationMs=" + this.recognitionDurationMs + ")";
    }
}
