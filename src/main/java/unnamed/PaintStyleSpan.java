/*
 * A text span that applies a DrawStyle to the paint its text is drawn with. Fill sets the paint to
 * solid fill. A StrokeStyle sets it to stroke and copies width, miter, join and cap. As an
 * UpdateAppearance it changes only how text looks, not how it is measured.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class PaintStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle drawStyle;

    public PaintStyleSpan(DrawStyle drawStyle) {
        this.drawStyle = drawStyle;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // A null paint is left alone.
        if (textPaint != null) {
            DrawStyle drawStyle = this.drawStyle;
            if (IdentityUtils.areEqual(drawStyle, Fill.INSTANCE)) {
                textPaint.setStyle(Paint.Style.FILL);
            } else if (drawStyle instanceof StrokeStyle) {
                textPaint.setStyle(Paint.Style.STROKE);
                StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
                textPaint.setStrokeWidth(strokeStyle.width);
                textPaint.setStrokeMiter(strokeStyle.miter);
                int join = strokeStyle.join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code falls
                // back to MITER.
                Paint.Join paintJoin = join == 0 ? Paint.Join.MITER : join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER;
                textPaint.setStrokeJoin(paintJoin);
                int cap = strokeStyle.cap;
                Paint.Cap paintCap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, and any other code falls
                // back to BUTT.
                if (cap == 0) {
                    paintCap = Paint.Cap.BUTT;
                } else if (cap == 1) {
                    paintCap = Paint.Cap.ROUND;
                } else if (cap == 2) {
                    paintCap = Paint.Cap.SQUARE;
                } else {
                    paintCap = Paint.Cap.BUTT;
                }
                textPaint.setStrokeCap(paintCap);
                // Clears any path effect already set on the paint, so the stroke has no path
                // effect.
                textPaint.setPathEffect(null);
            } else {
                // Any other DrawStyle goes to Logger2.unexpectedBranch, and this method makes no
                // change to the paint.
                Logger2.unexpectedBranch();
            }
        }
    }
}
