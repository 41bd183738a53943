package unnamed;

import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

/** Stand-in for Compose's Paragraph(text, style, constraints, density, fontFamilyResolver, maxLines): lays the text out with the platform's StaticLayout at the style's font size. */
public final class ParagraphFactory {
    // TextStyle's default font size where the style leaves it unspecified, in sp.
    private static final float DEFAULT_FONT_SIZE_SP = 14f;

    private ParagraphFactory() {
    }

    public static Paragraph create(String text, TextStyle style, long constraints, Font font, Density density, int maxLines, int mask) {
        TextPaint paint = new TextPaint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        long fontSize = style.attributes.fontSize;
        // A packed TextUnit: its type in the high 32 bits (1 is sp), the value's float bits below.
        float sp = (fontSize >>> 32) == 1L ? Float.intBitsToFloat((int) fontSize) : DEFAULT_FONT_SIZE_SP;
        paint.setTextSize(density.toPx(sp));
        int width = ConstraintBits.hasBoundedWidth(constraints) ? ConstraintBits.maxWidth(constraints)
                : (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 0))
                .setMaxLines(maxLines)
                .setEllipsize(maxLines == Integer.MAX_VALUE ? null : TextUtils.TruncateAt.END)
                .build();
        return new Paragraph(new ParagraphIntrinsics(text, paint), layout);
    }
}
