package unnamed;

/**
 * Stand-in for Compose's AnnotatedString: the text (spans are not kept).
 */
public final class TextSource {
    public final String text;

    public TextSource(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
