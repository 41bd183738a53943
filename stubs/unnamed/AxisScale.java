package unnamed;

// Stand-in for androidx.compose.ui.text.TextLayoutResult (renamed): the laid-out lines, read through layout.
public final class AxisScale {
    public final LineLayout layout;

    public AxisScale(LineLayout layout) {
        this.layout = layout;
    }

    public float lineStart(int line) {
        return layout.lineLeft(line);
    }

    public float lineEnd(int line) {
        return layout.lineRight(line);
    }

    // layoutInput.text.text: the laid-out string (MapActionLambda).
    public final Input input = new Input();

    public static final class Input {
        public final Text text = new Text();
    }

    public static final class Text {
        public String value = "";
    }

    // getBidiRunDirection(offset): the direction of the bidi run holding offset.
    public TextPosition positionAt(int offset) {
        java.text.Bidi bidi = new java.text.Bidi(input.text.value, java.text.Bidi.DIRECTION_DEFAULT_LEFT_TO_RIGHT);
        return (bidi.getLevelAt(offset) & 1) == 0 ? TextPosition.Ltr : TextPosition.Rtl;
    }

    // getBoundingBox(offset).
    public Rect2 boundsAt(int offset) {
        return layout.boundsAt(offset);
    }
}
