package unnamed;

/** Stand-in for androidx.compose.ui.text.style.TextGeometricTransform (obfuscated xb2): scale and skew along x. */
public final class xb2 {
    public final float scaleX;
    public final float skewX;

    public xb2(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }
}
