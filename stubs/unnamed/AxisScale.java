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
}
