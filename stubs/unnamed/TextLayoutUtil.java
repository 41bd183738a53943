package unnamed;

// Stand-in for Compose text selection's range update: the selection covers [start, end) of the text.
public final class TextLayoutUtil {
    private TextLayoutUtil() {
    }

    public static void updateRange(TextEditor editor, Selection selection, TextLayoutResult layout, int start, int end) {
        editor.start = start;
        editor.end = end;
        editor.selection = selection;
    }
}
