package unnamed;

import android.graphics.Canvas;

/** Stand-in for androidx.compose.ui.graphics.Canvas (AndroidCanvas): save, restore and clip on an Android canvas. */
public final class GraphicsCanvas {
    public final Canvas canvas;

    public GraphicsCanvas(Canvas canvas) {
        this.canvas = canvas;
    }

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    // clipOp 0 is ClipOp.Difference, 1 is Intersect.
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
