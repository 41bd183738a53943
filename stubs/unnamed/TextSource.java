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
}
