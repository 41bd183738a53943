package unnamed;

/** The document translator's settings as its state holds them: whether a failed document's cached state is dropped. */
public final class AppSettings {
    public final boolean clearFailedDocuments;

    public AppSettings(boolean clearFailedDocuments) {
        this.clearFailedDocuments = clearFailedDocuments;
    }
}
