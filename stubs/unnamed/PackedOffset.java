package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset: x in the high 32 bits, y in the low 32 bits of one long. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }

    // Offset.isValid() fails: either half is NaN.
    public static boolean isInvalid(long packed) {
        return Float.isNaN(Float.intBitsToFloat((int) (packed >> 32))) || Float.isNaN(Float.intBitsToFloat((int) packed));
    }
}
