package unnamed;

/**
 * One row of the segmentation defaults table: the RMS level a 100 ms frame must reach to count
 * as voiced.
 */
public final class BufferPool {
    public final short threshold;

    public BufferPool(short threshold) {
        this.threshold = threshold;
    }
}
