package unnamed;

/**
 * Stand-in for Compose's TransformedText: the text shown and its offset mapping.
 */
public final class TextDescriptor {
    public final TextSource text;
    public final ColorSet offsetMapping;

    public TextDescriptor(TextSource text, ColorSet offsetMapping) {
        this.text = text;
        this.offsetMapping = offsetMapping;
    }
}
