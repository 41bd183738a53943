package unnamed;

/**
 * Which saved document a delete is for: the pane's type and the document's id (SuspendTask tag 5
 * deletes it through the view model's SavedTextStore).
 */
public final class DocumentSelection {
    public final SavedTextType mode;
    public final String documentId;

    public DocumentSelection(SavedTextType mode, String documentId) {
        this.mode = mode;
        this.documentId = documentId;
    }
}
