/*
 * A record of one segment: fixed identity and start fields plus a mutable phase and preview
 * cursor. equals, hashCode and toString cover all six fields, including the mutable ones.
 */
package unnamed;

public final class SegmentToken {
    public final long ordinal;
    public final String segmentId;
    public final long startElapsedMs;
    /**
     * phase is volatile, so a write from one thread is visible to readers on others, and every new
     * token starts in OPEN.
     */
    public volatile SegmentPhase phase;
    /**
     * The preview cursor starts at the constructor's startSample and can be moved forward later.
     */
    public long nextPreviewStartSample;
    /**
     * Starts at 0 for every new token.
     */
    public long previewSeq;

    public SegmentToken(long ordinal, long elapsed, long startSample, String segmentId) {
        SegmentPhase p = SegmentPhase.OPEN;

        this.ordinal = ordinal;
        this.segmentId = segmentId;
        this.startElapsedMs = elapsed;
        this.phase = p;
        this.nextPreviewStartSample = startSample;
        this.previewSeq = 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SegmentToken) {
                SegmentToken seg = (SegmentToken) obj;

                // Because phase, nextPreviewStartSample and previewSeq take part, two tokens stop
                // being equal, and the hash changes, once either token's mutable fields change. A
                // token held in a hashed collection must not have these fields changed while it is
                // there.
                return this.ordinal == seg.ordinal &&
                    this.segmentId.equals(seg.segmentId) &&
                    this.startElapsedMs == seg.startElapsedMs &&
                    this.phase == seg.phase &&
                    this.nextPreviewStartSample == seg.nextPreviewStartSample &&
                    this.previewSeq == seg.previewSeq;
            } else
                return false;
        } else
            return true;
    }

    @Override
    public final int hashCode() {

        // The hash chains ordinal, segmentId, startElapsedMs, phase and nextPreviewStartSample
        // with multiplier 31, then adds the hash of previewSeq.
        return Long.hashCode(previewSeq)
            + StringUtils2.hashLong(
                (phase.hashCode() + StringUtils2.hashLong(HashUtils.hashString( Long.hashCode(this.ordinal) * 31, 31, this.segmentId), 31, this.startElapsedMs))
                    * 31, 31, this.nextPreviewStartSample);
    }

    @Override
    public final String toString() {
        long u = this.ordinal;
        String v = this.segmentId;
        long w = this.startElapsedMs;
        SegmentPhase x = this.phase;
        long y = this.nextPreviewStartSample;
        long z = this.previewSeq;

        StringBuilder sb = new StringBuilder("SegmentToken(ordinal=");

        sb.append(u);
        sb.append(", segmentId=");
        sb.append(v);
        StringUtils2.appendField(sb, ", startElapsedMs=", w, ", phase=");
        sb.append(x);
        sb.append(", nextPreviewStartSample=");
        sb.append(y);
        sb.append(", previewSeq=");
        sb.append(z);
        sb.append(")");

        return sb.toString();
    }
}
