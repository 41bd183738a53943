package unnamed;

// Stand-in for androidx.compose.ui.text.MultiParagraph's queries (what AxisScale.layout answers); this build
// lays no text out, so the layout comes from whoever measured the text.
public interface LineLayout {
    int indexAt(long position);

    int lineAt(float y);

    float lineLeft(int line);

    float lineRight(int line);

    // getBoundingBox(offset): the character's box.
    Rect2 boundsAt(int offset);
}
