package unnamed;

/**
 * Stand-in for Compose's TextFieldValue: the text and the selection range (start in the high 32
 * bits, end in the low 32, as TextRange packs them).
 */
public final class TextSnapshot {
    public final TextSource source;
    public final long range;

    public TextSnapshot(TextSource source, long range) {
        this.source = source;
        this.range = range;
    }
}
