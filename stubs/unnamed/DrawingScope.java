package unnamed;

/** Stand-in for Compose's DrawScope as TaskRunner kind 2 reads it. */
public final class DrawingScope {
    public DrawContextRef drawContext;

    public hn0 layoutDirection = hn0.Ltr;

    public Object getLayoutDirection() {
        return layoutDirection;
    }

    // drawContent(): this build draws nothing.
    public void beginDraw() {
    }
}
