/*
 * Immutable event recording that a segment was sealed, with its ordinal, end time and cut reason;
 * equality, hashing and the text form all use these four fields.
 */
package unnamed;

public final class SegmentSealedEvent implements DomainEvent {
   public final String segmentId;
   public final long ordinal;
   public final long endMs;
   public final CutReason cutReason;

   public SegmentSealedEvent(String segId, long ordinal, long sealedAt, CutReason reason) {
	   this.segmentId = segId;
	   this.ordinal = ordinal;
	   this.endMs = sealedAt;
	   this.cutReason = reason;
   }

   @Override
   public final String toString() {
      StringBuilder builder = HashUtil.begin(this.ordinal, "SegmentSealed(segmentId=", this.segmentId, ", ordinal=");
      HashUtil.appendField(builder, ", endMs=", this.endMs, ", cutReason=");
      return builder.append(this.cutReason).append(")").toString();
   }

   @Override
   public final int hashCode() {
      // Folds the fields in with a multiplier of 31 through HashUtil.combine and adds the cut
      // reason's hash last.
      int combined = HashUtil.combine(HashUtil.combine(this.segmentId.hashCode() * 31, 31, this.ordinal), 31, this.endMs);
      return this.cutReason.hashCode() + combined;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this != obj) {
         if (obj instanceof SegmentSealedEvent) {
        	 SegmentSealedEvent other = (SegmentSealedEvent)obj;
            // cutReason is compared by reference while segmentId uses equals; segmentId must be
            // non-null here and in hashCode.
            if (this.segmentId.equals(other.segmentId) && this.ordinal == other.ordinal && this.endMs == other.endMs && this.cutReason == other.cutReason) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }
}
