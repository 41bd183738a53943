package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;

/** Stand-in for R8-merged Compose text statics (k4): grapheme caret moves through Paint.getTextRunCursor. */
public final class k4 {
    private k4() {
    }

    public static int x(TextPaint paint, CharSequence text, int length, int index) {
        return paint.getTextRunCursor(text, 0, length, false, index, Paint.CURSOR_BEFORE);
    }

    public static int b(TextPaint paint, CharSequence text, int length, int index) {
        return paint.getTextRunCursor(text, 0, length, false, index, Paint.CURSOR_AFTER);
    }
}
