package unnamed;

/** Stand-in for Compose's TextFieldValue: its text (AnnotatedString), packed selection and composition (a boxed TextRange or null). */
public final class EditorValue {
    public final long selection;
    public final Object composition;

    public final TextSource text;

    public EditorValue(long selection, Object composition) {
        this(new TextSource(""), selection, composition);
    }

    public EditorValue(TextSource text, long selection, Object composition) {
        this.text = text;
        this.selection = selection;
        this.composition = composition;
    }

    // TextFieldValue$default(text, selection, composition): mask bit 1 defaults the selection to
    // TextRange.Zero, bit 2 the composition to null.
    public EditorValue(int mask, long selection, String text) {
        this(new TextSource(text), (mask & 2) != 0 ? 0L : selection, null);
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EditorValue && selection == ((EditorValue) other).selection
                && java.util.Objects.equals(composition, ((EditorValue) other).composition)
                && java.util.Objects.equals(text.text, ((EditorValue) other).text.text));
    }

    @Override
    public int hashCode() {
        return (text.text.hashCode() * 31 + Long.hashCode(selection)) * 31 + java.util.Objects.hashCode(composition);
    }
}
