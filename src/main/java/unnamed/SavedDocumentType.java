package unnamed;

/** Which text a saved document holds. */
public enum SavedDocumentType {
    ORIGINAL,
    TRANSLATION
}
