/*
 * Computes an offset from three parts: the time base origin, a rounded duration reading and an
 * offset from the source. It remembers the last valid duration in durationNs, which starts at 0,
 * so the first unspecified reading yields 0.
 */
package unnamed;

public final class OffsetTracker
        implements OffsetSource {

    public final q3 source;
    public final DurationSource durationSource;

    public long durationNs;

    public OffsetTracker(q3 source, DurationSource durationSource) {
        this.source = source;
        this.durationSource = durationSource;
        this.durationNs = 0L;
    }

    @Override
    public final long computeOffset(TimeBase timeBase, long time, hn0 context, long scale) {
        long current = this.durationSource.read();

        // Fall back to the last value when the packed value is unspecified (NaN halves)
        if ((current & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            current = this.durationNs;
        }

        // Stored on every call, so the next unspecified reading reuses this value.
        this.durationNs = current;
        long sourceOffset = this.source.a(scale, 0L, context);
        long offset = ModifierHelper.roundOffset(current);

        // The origin is combined with the rounded duration first, and the source offset is added
        // after that.
        return OffsetMath.combine(OffsetMath.combine(timeBase.origin(), offset), sourceOffset);
    }
}
