package unnamed;

// Stand-in for androidx.compose.ui.geometry.Rect (renamed): float bounds.
public final class Rect2 {
    public static final Rect2 DEFAULT = new Rect2(0.0f, 0.0f, 0.0f, 0.0f);

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Rect2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
