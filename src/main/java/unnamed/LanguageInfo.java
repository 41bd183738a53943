package unnamed;

/**
 * One entry of LanguageSettings.languageInfos: a language code as the name lookups and the
 * engine's supported languages spell it, with its full and short Chinese labels.
 */
public final class LanguageInfo {
    public final String languageCode;
    public final String label;
    public final String shortLabel;

    public LanguageInfo(String languageCode, String label, String shortLabel) {
        this.languageCode = languageCode;
        this.label = label;
        this.shortLabel = shortLabel;
    }
}
