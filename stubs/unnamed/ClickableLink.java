package unnamed;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation.Clickable: the tag and its styles. */
public final class ClickableLink implements AnnotationItem {
    public final String value;
    public final LinkStyle style;

    public ClickableLink(String value, LinkStyle style) {
        this.value = value;
        this.style = style;
    }
}
