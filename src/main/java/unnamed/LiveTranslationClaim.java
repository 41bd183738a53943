/*
 * Value holder pairing an optional SegmentState with a drained flag; equality, hashing and its
 * text form all cover both fields.
 */
package unnamed;

public final class LiveTranslationClaim {
    public final boolean drained;
    public final SegmentState segment;

    public LiveTranslationClaim(SegmentState segment, boolean z) {
        this.segment = segment;
        this.drained = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTranslationClaim)) {
            return false;
        }
        LiveTranslationClaim liveTranslationClaim = (LiveTranslationClaim) obj;
        return IdentityUtils.equal(this.segment, liveTranslationClaim.segment) && this.drained == liveTranslationClaim.drained;
    }

    @Override
    public final int hashCode() {
        SegmentState segmentState = this.segment;
        // A null segment hashes as 0; the segment hash is multiplied by 31 before drained's hash
        // is added.
        return Boolean.hashCode(this.drained) + ((segmentState == null ? 0 : segmentState.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "LiveTranslationClaim(segment=" + ((Object) this.segment) + ", drained=" + this.drained + ')';
    }
}
