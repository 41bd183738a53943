package unnamed;

/**
 * One row of UiStrings' table: the Japanese, German, French and Spanish text for an English key.
 */
public final class LanguageStrings {
    public final String ja;
    public final String de;
    public final String fr;
    public final String es;

    public LanguageStrings(String ja, String de, String fr, String es) {
        this.ja = ja;
        this.de = de;
        this.fr = fr;
        this.es = es;
    }
}
