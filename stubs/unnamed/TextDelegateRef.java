package unnamed;

/** Stand-in for Compose's TextDelegate: the text it lays out. */
public final class TextDelegateRef {
    public TextSource text;
}
