/*
 * An immutable audio frame: its samples, sample range, elapsed-time range, energy sum and voiced
 * flag. withSamples copies every other field onto a new samples array. equals, hashCode and
 * toString cover all seven fields.
 */
package unnamed;

import java.util.Arrays;

public final class TimedFrame {
    public final short[] samples;
    public final long startSample;
    public final long endSample;
    public final long startElapsedMs;
    public final long endElapsedMs;
    /**
     * The sum of squared sample values, stored as given and never recomputed from samples.
     */
    public final double sumSquares;
    public final boolean voiced;

    public TimedFrame(short[] samples, long startSample, long endSample, long startElapsedMs, long endElapsedMs, double sumSquares, boolean voiced) {
        this.samples = samples;
        this.startSample = startSample;
        this.endSample = endSample;
        this.startElapsedMs = startElapsedMs;
        this.endElapsedMs = endElapsedMs;
        this.sumSquares = sumSquares;
        this.voiced = voiced;
    }

    // Copy of the frame with other samples.
    public static TimedFrame withSamples(TimedFrame frame, short[] samples) {
        long startSample = frame.startSample;
        long endSample = frame.endSample;
        long startElapsedMs = frame.startElapsedMs;
        long endElapsedMs = frame.endElapsedMs;
        double sumSquares = frame.sumSquares;
        boolean voiced = frame.voiced;
        // All of the frame's fields have already been read by this point, so a null frame throws
        // on the first read above.
        frame.getClass();
        return new TimedFrame(samples, startSample, endSample, startElapsedMs, endElapsedMs, sumSquares, voiced);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TimedFrame) {
                TimedFrame timedFrame = (TimedFrame) obj;

                // The samples array is compared with Object.equals, which is reference equality
                // for arrays. sumSquares uses Double.compare, so NaN matches NaN while 0.0 and
                // -0.0 differ.
                return samples.equals(timedFrame.samples)
                    && startSample == timedFrame.startSample
                    && endSample == timedFrame.endSample
                    && startElapsedMs == timedFrame.startElapsedMs
                    && endElapsedMs == timedFrame.endElapsedMs
                    && Double.compare(sumSquares, timedFrame.sumSquares) == 0
                    && voiced == timedFrame.voiced;
            } else
                return false;
        } else
            return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the element-wise contents of samples, then folds in each long field
        // and sumSquares with multiplier 31, and finally adds voiced.
        int i = Arrays.hashCode(samples);
        return Boolean.hashCode(voiced) +
            (Double.hashCode(sumSquares) +
                StringUtils2.hashLong(
                    StringUtils2.hashLong(
                        StringUtils2.hashLong(StringUtils2.hashLong(i * 31, 31, startSample), 31, endSample),
                        31, startElapsedMs
                    ), 31, endElapsedMs
                )
            ) * 31;
    }

    @Override
    public final String toString() {
        // toString prints every sample value, so large frames produce long strings.
        String string = Arrays.toString(samples);

        StringBuilder sb = StringUtils2.builderOf(startSample, "TimedFrame(samples=", string, ", startSample=");

        StringUtils2.appendField(sb, ", endSample=", endSample, ", startElapsedMs=");
        sb.append(startElapsedMs);
        StringUtils2.appendField(sb, ", endElapsedMs=", endElapsedMs, ", sumSquares=");
        sb.append(sumSquares);
        sb.append(", voiced=");
        sb.append(voiced);
        sb.append(")");

        return sb.toString();
    }
}
