/*
 * Immutable pipeline event naming a cancelled run by id and segment count, with value equality
 * over both fields.
 */
package unnamed;

public final class OriginalRecognitionCancelled implements PipelineEvent {

    public final String runId;
    public final int segmentCount;

    public OriginalRecognitionCancelled(String runId, int segmentCount) {
        this.runId = runId;
        this.segmentCount = segmentCount;
        // The fields are assigned before the check. A count of 0 or less is sent to
        // Failures.illegalArgument.
        if (!(segmentCount > 0)) {
            Failures.illegalArgument("Failed requirement.");
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OriginalRecognitionCancelled)) return false;
        OriginalRecognitionCancelled o = (OriginalRecognitionCancelled) other;
        return (IdentityUtils.areEqual(this.runId, o.runId)) && this.segmentCount == o.segmentCount;
    }

    @Override
    public int hashCode() {
        // hashCode dereferences runId, so it expects a non-null id. Example: runId "a" (hash 97)
        // with count 2 gives 97 * 31 + 2 = 3009.
        return Integer.hashCode(this.segmentCount) + this.runId.hashCode() * 31;
    }

    public String toString() {
        return "OriginalRecognitionCancelled(runId=" + this.runId + ", segmentCount=" + this.segmentCount + ")";
    }
}
