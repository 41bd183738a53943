package unnamed;

/** Stand-in for Compose's ColumnScope, the receiver of the saved-documents sheet's content. */
public final class SavedDocsHost {
    public static final SavedDocsHost INSTANCE = new SavedDocsHost();

    private SavedDocsHost() {
    }
}
