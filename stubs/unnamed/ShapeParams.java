package unnamed;

// Stand-in for a placement modifier's parameters: offsets in Dp, relative (filled) or absolute.
public final class ShapeParams {
    public final boolean filled;
    public final float startOffset;
    public final float endOffset;

    public ShapeParams(boolean filled, float startOffset, float endOffset) {
        this.filled = filled;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
