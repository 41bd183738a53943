package unnamed;

/**
 * Segmentation rules the user can't change: the overlap carried into the next segment after a
 * cut at the maximum length, and how many voiced frames in a row open a segment.
 */
public final class InternalPolicy {
    public final long overlapMs;
    public final int minConsecutiveVoicedFrames;

    public InternalPolicy() {
        this(1000L, 2);
    }

    public InternalPolicy(long overlapMs, int minConsecutiveVoicedFrames) {
        this.overlapMs = overlapMs;
        this.minConsecutiveVoicedFrames = minConsecutiveVoicedFrames;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof InternalPolicy)) return false;
        InternalPolicy that = (InternalPolicy) other;
        return overlapMs == that.overlapMs && minConsecutiveVoicedFrames == that.minConsecutiveVoicedFrames;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(overlapMs) * 31 + Integer.hashCode(minConsecutiveVoicedFrames);
    }

    @Override
    public String toString() {
        return "InternalPolicy(overlapMs=" + overlapMs + ", minConsecutiveVoicedFrames=" + minConsecutiveVoicedFrames + ")";
    }
}
