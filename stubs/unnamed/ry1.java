package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shadow (obfuscated ry1): colour, packed offset, blur radius. */
public final class ry1 {
    public final long color;
    public final long offset;
    public final float blurRadius;

    public ry1(long color, long offset, float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
}
