package unnamed;

// Stand-in for the owner a text source is handed to (a text field's state).
public interface SourceOwner {
    void accept(TextSource source);
}
