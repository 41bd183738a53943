package unnamed;

import android.text.Layout;
import android.text.TextPaint;

/** Stand-in for androidx.compose.ui.text.ParagraphIntrinsics: width() is the min intrinsic width, the widest word. */
public final class ParagraphIntrinsics {
    public final String text;
    public final TextPaint paint;

    public ParagraphIntrinsics(String text, TextPaint paint) {
        this.text = text;
        this.paint = paint;
    }

    public float width() {
        float widest = 0f;
        for (String word : text.split("\\s+")) {
            widest = Math.max(widest, Layout.getDesiredWidth(word, paint));
        }
        return widest;
    }
}
