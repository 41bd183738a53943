/*
 * Holds the settings and working storage for samples between a start and end time. These are the
 * time transform, the repeat flag, a sink, a read listener, a SampleBuffer built with 6, and a
 * list of pulses. Start, end and anchor indices begin at -1. resolveIndex turns an index of -1
 * into one placed relative to the anchor by comparing two time points.
 */
package unnamed;

import java.util.ArrayList;

public final class SampleStore {

    public final long startTime;
    public final long endTime;
    public final ViewTransform timeArgument;
    public final boolean repeating;
    public final SampleSink sink;
    public final SampleListener readListener;
    public final SampleBuffer buffer;
    public final ArrayList pulses;
    public int startIndex;
    public int endIndex;
    public int anchorIndex;

    public SampleStore(long startTime, long endTime,
                       ViewTransform timeArgument,
                       boolean repeating,
                       SampleSink sink,
                       SampleListener readListener) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeArgument = timeArgument;
        this.repeating = repeating;
        this.sink = sink;
        this.readListener = readListener;
        int marker = BufferDefaults.marker;
        this.buffer = new SampleBuffer(6);
        this.pulses = new ArrayList<>();
        this.startIndex = -1;
        this.endIndex = -1;
        this.anchorIndex = -1;
    }

    // An index of -1 is resolved relative to the anchor, from how the two points compare
    public final int resolveIndex(int index, TimePoint from, TimePoint to) {
        if (index == -1) {
            // Ordinal 0 gives the slot before the anchor, ordinal 1 gives the anchor itself, and
            // ordinal 2 keeps -1. Any other ordinal reports a failure and yields 0. Example: with
            // anchorIndex 4 and ordinal 0, the result is 3.
            int ordinal = IdentityUtils.compare(from, to).ordinal();
            if (ordinal == 0) {
                return anchorIndex - 1;
            }
            if (ordinal == 1) {
                return anchorIndex;
            }
            if (ordinal != 2) {
                Logger2.fail();
                return 0;
            }
        }
        return index;
    }
}
