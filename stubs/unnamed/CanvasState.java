package unnamed;

/** Stand-in for Compose's DrawContext of a CanvasDrawScope: the canvas, the size drawn, and its DrawTransform (a TypedHolder whose value is this context). */
public final class CanvasState {
    public GraphicsCanvas canvas;
    public long size;
    public Object transformHolder;

    public GraphicsCanvas getCanvas() {
        return canvas;
    }

    public long getCanvasSize() {
        return size;
    }
}
