package unnamed;

/** The document translator's settings as its state holds them: whether a failed document's cached state is dropped. */
public final class AppSettings {
    public final boolean clearFailedDocuments;

    public AppSettings(boolean clearFailedDocuments) {
        this.clearFailedDocuments = clearFailedDocuments;
    }

    /**
     * TranslationResourceManager's settings: the loader that prepares a language pair's translator
     * (TranslationPreparationLambda case 0 hands it to PrepareLambda).
     */
    public TranslationModelLoader owner;

    public AppSettings(TranslationModelLoader owner) {
        this(false);
        this.owner = owner;
    }
}
