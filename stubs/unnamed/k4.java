/*
 * Turns off a window's enforced bar contrast and finds text caret stops before or after an offset.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.view.Window;

/** Stand-in for androidx.activity's API 29 window helpers under an R8 name: no enforced bar contrast. */
public final class k4 {
    private k4() {
    }

    public static void v(Window window) {
        window.setStatusBarContrastEnforced(false);
    }

    public static void A(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    public static int x(TextPaint paint, CharSequence text, int length, int index) {
        return paint.getTextRunCursor(text, 0, length, false, index, Paint.CURSOR_BEFORE);
    }

    public static int b(TextPaint paint, CharSequence text, int length, int index) {
        return paint.getTextRunCursor(text, 0, length, false, index, Paint.CURSOR_AFTER);
    }
}
