package unnamed;

/**
 * Stand-in for Compose's VectorPainter, what painterResource (of a vector drawable) and
 * rememberVectorPainter give: it keeps its source, alpha and color filter. Nothing is decoded or
 * drawn, so its intrinsic size is Size.Unspecified and icons take the default icon size.
 */
public final class VectorPainter extends Painter {
    public final Object source;
    public float alpha = 1.0F;
    public BlendModeColorFilterHolder colorFilter;

    public VectorPainter(Object source) {
        this.source = source;
    }

    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void setColorFilter(BlendModeColorFilterHolder colorFilter) {
        this.colorFilter = colorFilter;
    }

    @Override
    public long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public void onDraw(DrawContext context) {
    }
}
