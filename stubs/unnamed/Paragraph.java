package unnamed;

import android.text.StaticLayout;

/** Stand-in for androidx.compose.ui.text.Paragraph: a platform StaticLayout of the text and its intrinsics. */
public final class Paragraph {
    public final ParagraphIntrinsics intrinsics;
    public final StaticLayout layout;

    public Paragraph(ParagraphIntrinsics intrinsics, StaticLayout layout) {
        this.intrinsics = intrinsics;
        this.layout = layout;
    }

    public float height() {
        return layout.getLineBottom(layout.getLineCount() - 1);
    }
}
