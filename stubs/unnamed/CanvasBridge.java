package unnamed;

import android.graphics.Canvas;

/** Stand-in for androidx.compose.ui.graphics.nativeCanvas: the Android canvas under a Compose canvas. */
public final class CanvasBridge {
    private CanvasBridge() {
    }

    public static Canvas toNative(GraphicsCanvas canvas) {
        return canvas.canvas;
    }
}
