package unnamed;

/** Stand-in for androidx.compose.ui.geometry.Offset: x in the high 32 bits, y in the low 32 bits of one long. */
public final class PackedOffset {
    public final long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
