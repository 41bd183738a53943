package unnamed;

/** Stand-in for androidx.compose.ui.text.LinkAnnotation.Url: the url and its styles. */
public final class UrlLink implements AnnotationItem {
    public final String value;
    public final LinkStyle style;

    public UrlLink(String value, LinkStyle style) {
        this.value = value;
        this.style = style;
    }
}
