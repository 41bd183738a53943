package unnamed;

// Stand-in for Compose's boxed Offset/Velocity (x high 32 bits, y low 32), with whether it is negated.
public final class PackedVector {
    public final long packed;
    public final boolean negated;

    public PackedVector(long packed, boolean negated) {
        this.packed = packed;
        this.negated = negated;
    }
}
