package unnamed;

/** Stand-in for androidx.compose.foundation.text.selection.SelectionColors: handle and background colours (packed). */
public final class SelectionColors {
    public final long handleColor;
    public final long backgroundColor;

    public SelectionColors(long handleColor, long backgroundColor) {
        this.handleColor = handleColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SelectionColors && handleColor == ((SelectionColors) other).handleColor
                && backgroundColor == ((SelectionColors) other).backgroundColor;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(handleColor) * 31 + Long.hashCode(backgroundColor);
    }
}
