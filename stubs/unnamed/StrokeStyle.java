package unnamed;

/** Stand-in for androidx.compose.ui.graphics.drawscope.Stroke: width, miter, cap and join codes. */
public final class StrokeStyle extends DrawStyle {
    public final float width;
    public final float miter;
    public final int cap;
    public final int join;

    public StrokeStyle(float width, float miter, int cap, int join) {
        this.width = width;
        this.miter = miter;
        this.cap = cap;
        this.join = join;
    }

    // Stroke(width, miter, cap, join, pathEffect) with Kotlin's default mask: cap and join default
    // (Butt = 0, Miter = 0) where their bits are set.
    public StrokeStyle(float width, float miter, int cap, int join, int mask) {
        this(width, (mask & 2) != 0 ? 4.0f : miter, (mask & 4) != 0 ? 0 : cap, (mask & 8) != 0 ? 0 : join);
    }
}
