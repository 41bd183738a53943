package unnamed;

/**
 * How the pane layout styles a text pane: the text style of its body.
 */
public final class PanelStyle {
    public final TextStyleSpec textStyle;

    public PanelStyle(TextStyleSpec textStyle) {
        this.textStyle = textStyle;
    }
}
