/*
 * Describes a stretch of dropped speech-recognition audio by its first and last segment index, its
 * elapsed-time span, its total dropped duration and how many drops it covers. merge folds a later
 * drop into this one, and equals, hashCode and toString cover all six fields.
 */
package unnamed;

public final class AsrDroppedSegment {
    public final int segmentIndex;
    public final long startElapsedMs;
    public final long endElapsedMs;
    public final long durationMs;
    public final int lastSegmentIndex;
    public final int count;

    public AsrDroppedSegment(int segmentIndex, long startElapsedMs, long endElapsedMs, long durationMs,
                             int lastSegmentIndex, int count) {
        this.segmentIndex = segmentIndex;
        this.startElapsedMs = startElapsedMs;
        this.endElapsedMs = endElapsedMs;
        this.durationMs = durationMs;
        this.lastSegmentIndex = lastSegmentIndex;
        this.count = count;
    }

    public final AsrDroppedSegment merge(AsrDroppedSegment droppedSegment) {
        // Throws NullPointerException on a null argument.
        droppedSegment.getClass();
        // Subtracts the shared time so that overlapping drops are not counted twice. For example,
        // [100,300] with 200 ms merged with [250,400] with 150 ms gives an overlap of 50 ms. The
        // result spans [100,400] with 300 ms, keeps this segmentIndex, takes the other's
        // lastSegmentIndex and adds the counts.
        long overlapMs = Math.min(this.endElapsedMs, droppedSegment.endElapsedMs) - Math.max(this.startElapsedMs, droppedSegment.startElapsedMs);
        // Disjoint spans give a negative difference, which is treated as no overlap.
        if (overlapMs < 0) {
            overlapMs = 0;
        }
        return new AsrDroppedSegment(this.segmentIndex,
                Math.min(this.startElapsedMs, droppedSegment.startElapsedMs),
                Math.max(this.endElapsedMs, droppedSegment.endElapsedMs),
                this.durationMs + droppedSegment.durationMs - overlapMs < 0
                        ? 0
                        : this.durationMs + droppedSegment.durationMs - overlapMs,
                droppedSegment.lastSegmentIndex,
                this.count + droppedSegment.count);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AsrDroppedSegment)) {
            return false;
        }
        AsrDroppedSegment droppedSegment = (AsrDroppedSegment) obj;
        if (this.segmentIndex != droppedSegment.segmentIndex) {
            return false;
        }
        if (this.startElapsedMs != droppedSegment.startElapsedMs) {
            return false;
        }
        if (this.endElapsedMs != droppedSegment.endElapsedMs) {
            return false;
        }
        if (this.durationMs != droppedSegment.durationMs) {
            return false;
        }
        if (this.lastSegmentIndex != droppedSegment.lastSegmentIndex) {
            return false;
        }
        return this.count == droppedSegment.count;
    }

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in declaration order, so equal objects always get
        // equal hashes.
        return Integer.hashCode(this.count) + HashUtils.mixInt(this.lastSegmentIndex, StringUtils2.mixLong(StringUtils2.mixLong(StringUtils2.mixLong(Integer.hashCode(this.segmentIndex) * 31, 31, this.startElapsedMs), 31, this.endElapsedMs), 31, this.durationMs), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("AsrDroppedSegment(segmentIndex=");
        sb.append(this.segmentIndex);
        sb.append(", startElapsedMs=");
        sb.append(this.startElapsedMs);
        StringUtils2.appendLabeled(sb, ", endElapsedMs=", this.endElapsedMs, ", durationMs=");
        sb.append(durationMs);
        sb.append(", lastSegmentIndex=");
        sb.append(lastSegmentIndex);
        sb.append(", count=");
        sb.append(count);
        sb.append(")");
        return sb.toString();
    }
}
