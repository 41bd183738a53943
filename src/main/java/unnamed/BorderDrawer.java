/*
 * Draws a border for a shape into the drawing scope it is invoked with, choosing one of three
 * ShapeDrawer.drawBorder calls from the constructor flag and from how the float held in
 * borderColor compares with threshold.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class BorderDrawer implements Function1 {
    public final long borderColor;
    public final StrokeStyle brush;
    public final boolean cacheDrawModifier;
    public final long edgeColor;
    public final long fillColor;
    public final Brush shape;
    public final float threshold;
    public final float width;

    public BorderDrawer(boolean z, Brush shapeProvider, long j, float f, float f2, long j2, long j3, StrokeStyle strokeStyle) {
        this.cacheDrawModifier = z;
        this.shape = shapeProvider;
        this.borderColor = j;
        this.threshold = f;
        this.width = f2;
        this.fillColor = j2;
        this.edgeColor = j3;
        this.brush = strokeStyle;
    }

    /**
     * Begins drawing first. With cacheDrawModifier set it draws at once; otherwise the float in
     * the upper 32 bits of borderColor picks a clipped draw or a styled draw. The result is always
     * Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        drawScope.beginDraw();
        DrawContextRef drawContext = drawScope.drawContext;
        if (this.cacheDrawModifier) {
            ShapeDrawer.drawBorder(drawScope, this.shape, 0L, 0L, this.borderColor, null, 246);
        } else {
            long j = this.borderColor;
            // Clipped case: the rectangle is inset by width on every side, so a 100 x 50 area with
            // width 2 clips from 2,2 to 98,48.
            if (Float.intBitsToFloat((int) (j >> 32)) < this.threshold) {
                float intBitsToFloat = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - this.width;
                float intBitsToFloat2 = Float.intBitsToFloat((int) (drawContext.getSize() & 4294967295L)) - this.width;
                CanvasState canvasState = drawContext.canvasState;
                long previousSize = canvasState.getCanvasSize();
                // The save is undone by StringUtils2.restore in finally, together with the canvas
                // size read before it, so the restore runs even if drawBorder throws.
                canvasState.getCanvas().save();
                try {
                    ((CanvasState) ((TypedHolder) canvasState.transformHolder).value).getCanvas().clipRect(this.width, this.width, intBitsToFloat, intBitsToFloat2, 0);
                    ShapeDrawer.drawBorder(drawScope, this.shape, 0L, 0L, this.borderColor, null, 246);
                } finally {
                    StringUtils2.restore(canvasState, previousSize);
                }
            } else {
                // Styled case: fillColor, edgeColor and brush are passed, and the fifth argument
                // comes from ModifierHelper.scaleLength applied to threshold and borderColor.
                ShapeDrawer.drawBorder(drawScope, this.shape, this.fillColor, this.edgeColor, ModifierHelper.scaleLength(this.threshold, j), this.brush, 208);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
