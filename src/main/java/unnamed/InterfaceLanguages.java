package unnamed;

import java.util.Set;

/** The interface languages the app offers (LanguageSettings.languageOptions lists the same codes). */
public final class InterfaceLanguages {
    public static final Set SUPPORTED = an.u0(ListFactory.listOf("zh", "en", "pt-PT", "ja", "de", "fr", "es"));

    private InterfaceLanguages() {
    }
}
