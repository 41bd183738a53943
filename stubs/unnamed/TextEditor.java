package unnamed;

// Stand-in for a text field's selection state as the range update writes it.
public final class TextEditor {
    public Selection selection;
    public int start;
    public int end;
}
