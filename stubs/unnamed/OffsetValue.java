package unnamed;

/** Stand-in for Compose's Offset value class, boxed. */
public final class OffsetValue {
    public final long packed;

    public OffsetValue(long packed) {
        this.packed = packed;
    }
}
