package unnamed;

/** Stand-in for a Compose spring spec keyed on an offset visibility threshold; callers only build it. */
public final class OffsetSet {
    public final PackedOffset visibilityThreshold;

    public OffsetSet(PackedOffset visibilityThreshold) {
        this.visibilityThreshold = visibilityThreshold;
    }
}
