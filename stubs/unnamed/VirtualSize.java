package unnamed;

// Stand-in for androidx.compose.ui.geometry.Offset boxed (a packed x/y pair).
public final class VirtualSize {
    public final long packedValue;

    public VirtualSize(long packedValue) {
        this.packedValue = packedValue;
    }
}
