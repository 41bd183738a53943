package unnamed;

// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope: Dp to pixels (x) and the draw calls
// the code makes (s drawPath, W drawRect, C drawCircle) onto the scope's canvas.
public interface DrawScope {
    float getDensity();

    android.graphics.Canvas getCanvas();

    default float x(float dp) {
        return dp * getDensity();
    }

    static void s(DrawScope scope, PathWrapper path, Brush brush, float alpha, DrawStyle style, int mask) {
        scope.getCanvas().drawPath(path.path, paint(style));
    }

    /**
     * Unlike Compose, ignores brush, topLeft, size and alpha and fills the whole canvas.
     */
    static void W(DrawScope scope, Brush brush, long topLeft, long size, float alpha, DrawStyle style, int mask) {
        android.graphics.Canvas canvas = scope.getCanvas();
        canvas.drawRect(0f, 0f, canvas.getWidth(), canvas.getHeight(), paint(style));
    }

    /**
     * Centred on the canvas, unlike Compose, which uses center.
     */
    static void C(DrawScope scope, long color, float radius, long center, DrawStyle style, int mask) {
        android.graphics.Canvas canvas = scope.getCanvas();
        android.graphics.Paint paint = paint(style);
        paint.setColor((int) (color >>> 32));
        canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, radius, paint);
    }

    static android.graphics.Paint paint(DrawStyle style) {
        android.graphics.Paint paint = new android.graphics.Paint();
        if (style instanceof StrokeStyle) {
            paint.setStyle(android.graphics.Paint.Style.STROKE);
            paint.setStrokeWidth(((StrokeStyle) style).width);
        }
        return paint;
    }
}
