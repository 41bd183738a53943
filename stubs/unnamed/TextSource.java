package unnamed;

/** Stand-in for Compose's AnnotatedString as the code reads it: its text. */
public class TextSource {
    public final String text;

    public TextSource(String text) {
        this.text = text;
        this.value = text;
    }

    // AnnotatedString.text under the name the selection menu reads.
    public final String value;
    // AnnotatedString(spanStyles, text): the span-style ranges (mb), or null where there are none.
    public java.util.List spanStyles;

    public TextSource(java.util.List spanStyles, String text) {
        this(text);
        this.spanStyles = spanStyles;
    }
}
