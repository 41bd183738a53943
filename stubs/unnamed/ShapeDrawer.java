package unnamed;

/** Stand-in for DrawScope.drawRoundRect$default with a Brush (topLeft, size, cornerRadius, style; mask says which were defaulted). */
public final class ShapeDrawer {
    private ShapeDrawer() {
    }

    // This build draws nothing.
    public static void drawBorder(DrawingScope scope, Brush brush, long topLeft, long size, long cornerRadius,
            StrokeStyle style, int defaultsMask) {
    }
}
