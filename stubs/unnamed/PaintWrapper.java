package unnamed;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.Shader;

/** Stand-in for androidx.compose.ui.graphics.AndroidPaint: Compose paint settings applied to an Android Paint. */
public final class PaintWrapper {
    public final Object paint;

    public PaintWrapper(Paint paint) {
        this.paint = paint;
    }

    // Compose BlendMode ordinals in the order of the platform's BlendMode.
    public void setBlendMode(int blendMode) {
        ((Paint) paint).setBlendMode(BlendMode.values()[blendMode]);
    }

    public void setShader(Shader shader) {
        ((Paint) paint).setShader(shader);
    }

    // PaintingStyle: 1 is Stroke, anything else Fill.
    public void setStyle(int style) {
        ((Paint) paint).setStyle(style == 1 ? Paint.Style.STROKE : Paint.Style.FILL);
    }

    // StrokeCap: 0 Butt, 1 Round, 2 Square.
    public void setStrokeCap(int cap) {
        ((Paint) paint).setStrokeCap(cap == 1 ? Paint.Cap.ROUND : cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
    }

    // StrokeJoin: 0 Miter, 1 Round, 2 Bevel.
    public void setStrokeJoin(int join) {
        ((Paint) paint).setStrokeJoin(join == 1 ? Paint.Join.ROUND : join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
    }

    public void setStrokeWidth(float width) {
        ((Paint) paint).setStrokeWidth(width);
    }
}
