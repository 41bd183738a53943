package unnamed;

/** How speech is cut for a model family: the segmentation mode, the longest segment and the silence that ends one. */
public final class SegmentTiming {
    public final SensitivityLevel mode;
    public final long maxSegmentMillis;
    public final long silenceMillis;

    public SegmentTiming(SensitivityLevel mode, long maxSegmentMillis, long silenceMillis) {
        this.mode = mode;
        this.maxSegmentMillis = maxSegmentMillis;
        this.silenceMillis = silenceMillis;
    }
}
