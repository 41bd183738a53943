/*
 * Immutable value for one speech segment, made of five longs: an ordinal, a start time in elapsed
 * milliseconds, a start sample, an exclusive end sample and the sample from which preview is
 * eligible. Equality and hashing are both built from exactly these five fields, so two segments
 * that agree on all five are interchangeable as map keys or set members. toString lists every
 * field in declaration order.
 */
package unnamed;

public final class ActiveSpeechSegment {

    public final long ordinal;
    public final long startElapsedMs;
    public final long startSample;
    public final long endSampleExclusive;
    public final long previewEligibleStartSample;

    public ActiveSpeechSegment(long ordinal,
                               long startElapsedMs,
                               long startSample,
                               long endSampleExclusive,
                               long previewEligibleStartSample) {
        this.ordinal = ordinal;
        this.startElapsedMs = startElapsedMs;
        this.startSample = startSample;
        this.endSampleExclusive = endSampleExclusive;
        this.previewEligibleStartSample = previewEligibleStartSample;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof ActiveSpeechSegment))
            return false;

        ActiveSpeechSegment that = (ActiveSpeechSegment) o;

        // The fields are compared one by one and the method returns false on the first difference.
        // This order matches hashCode, so equal objects always hash alike.
        if (this.ordinal != that.ordinal)
            return false;

        if (this.startElapsedMs != that.startElapsedMs)
            return false;

        if (this.startSample != that.startSample)
            return false;

        if (this.endSampleExclusive != that.endSampleExclusive)
            return false;

        return this.previewEligibleStartSample == that.previewEligibleStartSample;
    }

    @Override
    public int hashCode() {
        // The first four fields are folded in order through ObjectHelpers.mixHash with 31 as the
        // multiplier argument. The last field is then added, which keeps the hash consistent with
        // equals.
        int result = ObjectHelpers.mixHash(ObjectHelpers.mixHash(ObjectHelpers.mixHash(
                Long.hashCode(this.ordinal) * 31, 31, this.startElapsedMs), 31, this.startSample), 31, this.endSampleExclusive);
        return Long.hashCode(this.previewEligibleStartSample) + result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActiveSpeechSegment(ordinal=");
        sb.append(this.ordinal);
        sb.append(", startElapsedMs=");
        sb.append(this.startElapsedMs);
        // The startSample label and value, and the endSampleExclusive label, must all be written
        // by this call, because the next append writes only the endSampleExclusive value.
        ObjectHelpers.appendField(sb, ", startSample=", this.startSample, ", endSampleExclusive=");
        sb.append(this.endSampleExclusive);
        sb.append(", previewEligibleStartSample=");
        sb.append(this.previewEligibleStartSample);
        sb.append(')');
        return sb.toString();
    }
}
