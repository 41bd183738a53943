package unnamed;

import java.util.List;

/** The translator's languages in catalogue order. */
public final class LanguageCatalog {
    public final LanguageCatalogConfig config;
    public final List<LanguageDescriptor> languages;

    public LanguageCatalog(LanguageCatalogConfig config, List<LanguageDescriptor> languages) {
        this.config = config;
        this.languages = languages;
    }

    /** The prompt name of a tag; a tag outside the catalogue is refused. */
    public String nameOf(String tag) {
        for (LanguageDescriptor language : languages) {
            if (language.tag.equals(tag)) return language.name;
        }
        throw new IllegalArgumentException("Language is not in the translation catalogue: " + tag);
    }
}
