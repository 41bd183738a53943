/*
 * Immutable value holding the pending and failed segment counts and the pending and processed
 * audio durations in milliseconds, with equals, hashCode and toString all computed from those four
 * fields.
 */
package unnamed;

public final class ProcessingProgress implements ValueType {
    public final int pendingSegments;
    public final long pendingAudioMs;
    public final long processedAudioMs;
    public final int failedSegments;


    /**
     * The parameter order differs from the field order, so new ProcessingProgress(3, 1, 500, 2000)
     * means 3 pending segments, 1 failed, 500 ms pending and 2000 ms processed.
     */
    public ProcessingProgress(int pendingSegments, int failedSegments, long pendingAudioMs, long processedAudioMs) {
        this.pendingSegments = pendingSegments;
        this.pendingAudioMs = pendingAudioMs;
        this.processedAudioMs = processedAudioMs;
        this.failedSegments = failedSegments;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ProcessingProgress)) {
            return false;
        } else {
            ProcessingProgress other = (ProcessingProgress) object;
            // All four fields must match, and they are compared in declaration order.
            if (this.pendingSegments != other.pendingSegments) {
                return false;
            } else if (this.pendingAudioMs != other.pendingAudioMs) {
                return false;
            } else if (this.processedAudioMs != other.processedAudioMs) {
                return false;
            } else {
                return this.failedSegments == other.failedSegments;
            }
        }
    }

    public final int hashCode() {
        // Folds pendingSegments, then both durations through addLongHash, then adds failedSegments
        // last, so objects that are equal always get equal hashes.
        int hash = DataClassHelpers.addLongHash(DataClassHelpers.addLongHash(Integer.hashCode(this.pendingSegments) * 31, 31, this.pendingAudioMs), 31, this.processedAudioMs);
        return Integer.hashCode(this.failedSegments) + hash;
    }


    public final String toString() {
        StringBuilder sb = new StringBuilder("ProcessingProgress(pendingSegments=");
        sb.append(pendingSegments);
        sb.append(", pendingAudioMs=");
        sb.append(pendingAudioMs);
        // The text keeps declaration order, e.g. ProcessingProgress(pendingSegments=3,
        // pendingAudioMs=500, processedAudioMs=2000, failedSegments=1).
        DataClassHelpers.appendLong(sb, ", processedAudioMs=", processedAudioMs, ", failedSegments=");
        sb.append(failedSegments);
        sb.append(")");
        return sb.toString();
    }
}
