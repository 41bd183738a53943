/*
 * Character span that sets both underline and strike-through each time its text is drawn, turning
 * off whichever flag was constructed false.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class UnderlineStrikeStyle extends CharacterStyle {
    public final boolean strikeThrough;
    public final boolean underline;

    /**
     * The first argument is underline and the second is strike-through, which is the reverse of
     * the field declaration order.
     */
    public UnderlineStrikeStyle(boolean z, boolean z2) {
        this.underline = z;
        this.strikeThrough = z2;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setUnderlineText(this.underline);
        textPaint.setStrikeThruText(this.strikeThrough);
    }
}
