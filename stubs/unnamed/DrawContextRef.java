package unnamed;

/** Stand-in for Compose's DrawContext: the size being drawn, packed. */
public final class DrawContextRef {
    public long size;

    public long getSize() {
        return size;
    }

    public CanvasState canvasState;

    public GraphicsCanvas canvas() {
        return canvasState.canvas;
    }
}
