package unnamed;

/** How the translator's language catalogue names its languages: in English, as the prompt does. */
public final class LanguageCatalogConfig {
    public final String promptLocale = "en";
}
