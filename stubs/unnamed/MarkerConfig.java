package unnamed;

/**
 * Stand-in for the composed factory of Compose's Modifier.heightInLines: the minimum and maximum
 * line counts and the text style the line height comes from.
 */
public final class MarkerConfig {
    public final int minLines;
    public final int maxLines;
    public final TextStyleSpec textStyle;

    public MarkerConfig(int minLines, int maxLines, TextStyleSpec textStyle) {
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.textStyle = textStyle;
    }
}
