package unnamed;

/** Stand-in for Compose's IntOffset value class, boxed. */
public final class PackedValue {
    public final long packed;

    public PackedValue(long packed) {
        this.packed = packed;
    }
}
