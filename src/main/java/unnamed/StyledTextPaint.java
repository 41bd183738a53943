/*
 * TextPaint that remembers the styling inputs it last applied (blend mode, color, brush and its
 * size, draw style, shadow, decoration) and skips the Android paint calls when a setter receives
 * the value already in place. A solid color and a shader brush exclude each other: setting a color
 * clears the shader state, and applying a shader brush clears the remembered color. Some calls go
 * through a PaintWrapper created on first use around this same paint.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
    public byte blendMode;
    public ColorValue colorValue;
    public DrawStyle drawStyle;
    public PaintWrapper paintWrapper;
    public CallbackBox shaderHolder;
    public ShaderSizeKey shaderSize;
    public Shadow shadow;
    public TextDecoration textDecoration;
    public Brush brush;

    public StyledTextPaint(int i) {
        super(i);
    }

    public final PaintWrapper getPaintWrapper() {
        PaintWrapper paintWrapper = this.paintWrapper;
        // Created once on first use and then reused for every later call.
        return paintWrapper == null ? (this.paintWrapper = new PaintWrapper(this)) : paintWrapper;
    }

    public final void setBlendMode(int blendMode) {
        // The field starts at 0, so a first call with mode 0 changes nothing.
        if (blendMode == this.blendMode) {
            return;
        }
        getPaintWrapper().setBlendMode(blendMode);
        this.blendMode = (byte) blendMode;
    }

    public final void setBrush(Brush brush, long size, float alpha) {
        // Null drops the shader brush and its cached shader but leaves the current color as it is.
        if (brush == null) {
            this.shaderHolder = null;
            this.brush = null;
            this.shaderSize = null;
            setShader(null);
            return;
        }
        if (brush instanceof SolidColor) {
            // A solid brush becomes a plain color with alpha folded in, and setColorValue then
            // clears any shader.
            setColorValue(ColorMath.withAlpha(alpha, ((SolidColor) brush).value));
            return;
        }
        if (!(brush instanceof ShaderBrush)) {
            Logger2.reportUnsupported();
            return;
        }
        ShaderSizeKey shaderSizeKey = this.shaderSize;
        // The shader is rebuilt only when the brush differs or its size changed; the same brush at
        // the same size reuses the cached holder.
        if (!IdentityUtils.isEqual(this.brush, brush) || !(shaderSizeKey == null ? false : ShaderSizeKey.sameSize(shaderSizeKey.value, size))) {
            // an unspecified size keeps the previous shader
            if (size != 9205357640488583168L) {
                this.brush = brush;
                this.shaderSize = new ShaderSizeKey(size);
                // Shader creation is deferred to a derived holder, and getValue below fetches the
                // shader.
                this.shaderHolder = CallbackBox.derivedOf(new DispatchingTask(brush, size));
            }
        }
        PaintWrapper paintWrapper = getPaintWrapper();
        CallbackBox shaderHolder = this.shaderHolder;
        paintWrapper.setShader(shaderHolder != null ? (Shader) shaderHolder.getValue() : null);
        // Clearing colorValue makes a later setColorValue with the previous color apply again
        // instead of being skipped.
        this.colorValue = null;
        DescriptorFactory.applyAlpha(this, alpha);
    }

    public final void setColorValue(long value) {
        ColorValue current = this.colorValue;
        // A color equal to the current one is skipped, and the value 16 is never applied.
        if (current == null ? true : !FloatComparison.equalValues(current.value, value)) {
            if (value != 16) {
                this.colorValue = new ColorValue(value);
                setColor(ColorConvert.toArgb(value));
                this.shaderHolder = null;
                this.brush = null;
                this.shaderSize = null;
                setShader(null);
            }
        }
    }

    public final void setDrawStyle(DrawStyle drawStyle) {
        // Null or an unchanged style is ignored; a style other than fill or stroke is still stored
        // before being reported as unsupported.
        if (drawStyle != null && !IdentityUtils.isEqual(this.drawStyle, drawStyle)) {
            this.drawStyle = drawStyle;
            if (drawStyle.equals(FillDrawStyle.INSTANCE)) {
                setStyle(Paint.Style.FILL);
                return;
            }
            if (drawStyle instanceof StrokeStyle) {
                getPaintWrapper().setStyle(1);
                PaintWrapper paintWrapper = getPaintWrapper();
                StrokeStyle strokeStyle = (StrokeStyle) drawStyle;
                paintWrapper.setStrokeCap(strokeStyle.cap);
                PaintWrapper paintWrapper2 = getPaintWrapper();
                Paint paint = (Paint) paintWrapper2.paint;
                float f = strokeStyle.miter;
                paint.setStrokeMiter(f);
                getPaintWrapper().setStrokeJoin(strokeStyle.join);
                getPaintWrapper().setStrokeWidth(strokeStyle.width);
                ((Paint) getPaintWrapper().paint).setPathEffect(null);
                return;
            }
            Logger2.reportUnsupported();
        }
    }

    public final void setShadowValue(Shadow shadow) {
        if (shadow != null && !IdentityUtils.isEqual(this.shadow, shadow)) {
            this.shadow = shadow;
            if (shadow.equals(Shadow.NONE)) {
                clearShadowLayer();
            } else {
                // A zero radius becomes Float.MIN_VALUE because Android's setShadowLayer treats
                // radius 0 as removing the shadow layer.
                float f = this.shadow.radius;
                // the offset packs x in the high 32 bits and y in the low 32 bits
                setShadowLayer(((double) f) == 0.0d ? Float.MIN_VALUE : f, Float.intBitsToFloat((int) (this.shadow.offset >> 32)), Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), ColorConvert.toArgb(this.shadow.color));
            }
        }
    }

    public final void setTextDecoration(TextDecoration textDecoration) {
        if (textDecoration != null && !IdentityUtils.isEqual(this.textDecoration, textDecoration)) {
            this.textDecoration = textDecoration;
            int iInternalCompare = this.textDecoration.mask;
            // Bit 1 of the mask controls underline and bit 2 controls strike-through. (m | 1) == m
            // tests bit 1, so mask 3 turns on both.
            setUnderlineText((iInternalCompare | 1) == iInternalCompare);
            int iInternalCompare2 = this.textDecoration.mask;
            setStrikeThruText((iInternalCompare2 | 2) == iInternalCompare2);
        }
    }
}
