package unnamed;

// Stand-in for Compose's boxed IntOffset: the packed value.
public final class TimeValue {
    public final long value;

    public TimeValue(long value) {
        this.value = value;
    }
}
