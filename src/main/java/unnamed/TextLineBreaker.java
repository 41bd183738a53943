/*
 * Holds a text and its TextPaint and answers two index queries, G and O. Each passes the paint,
 * the text, its full length and the index to k4.x and k4.b respectively.
 */
package unnamed;

import android.text.TextPaint;

public final class TextLineBreaker extends jm0 {
    public final TextPaint paint;
    public final CharSequence text;

    public TextLineBreaker(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override
    public final int G(int index) {
        CharSequence charSequence = this.text;
        // The end bound is always the whole text's length, so a query is never limited to a slice
        // of the text.
        return k4.x(this.paint, charSequence, charSequence.length(), index);
    }

    @Override
    public final int O(int index) {
        CharSequence charSequence = this.text;
        return k4.b(this.paint, charSequence, charSequence.length(), index);
    }
}
