package unnamed;

// Stand-in for a selectable of Compose's selection registrar: its key and text.
public final class SelectionEntry {
    public final Object key;
    public final TextSource text;

    public SelectionEntry(Object key, TextSource text) {
        this.key = key;
        this.text = text;
    }

    public TextSource getText() {
        return text;
    }
}
