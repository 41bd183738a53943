package unnamed;

/**
 * Picks UI text for the app language: select takes the Chinese, English and Portuguese variants
 * and follows UiStrings.localize (English keys for the table languages).
 */
public final class Localizer {
    private Localizer() {
    }

    public static String select(String language, String zh, String en, String pt) {
        return UiStrings.localize(language, zh, en, pt);
    }
}
