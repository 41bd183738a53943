package unnamed;

/** Stand-in for Compose's DrawScope as TaskRunner kind 2 reads it. */
public final class DrawingScope {
    public DrawContextRef drawContext;

    public hn0 layoutDirection = hn0.Ltr;

    public Object getLayoutDirection() {
        return layoutDirection;
    }

    public DrawContextRef drawContext() {
        return drawContext;
    }

    public long size() {
        return drawContext.size;
    }

    // drawContent(): this build draws nothing.
    public void beginDraw() {
    }
}
