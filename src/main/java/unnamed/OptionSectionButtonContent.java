package unnamed;

/**
 * The label of LanguageSettings.OptionSection's button: the language's name in the interface
 * language (LanguageSettings.getLanguageName). compact is the narrow layout, where the button
 * shows the short name when the interface is Chinese.
 */
public final class OptionSectionButtonContent implements kotlin.jvm.functions.Function3 {
    public final String uiLanguage;
    public final LanguageInfo languageInfo;
    public final boolean compact;
    public final boolean enabled;

    public OptionSectionButtonContent(String uiLanguage, LanguageInfo languageInfo, boolean compact, boolean enabled) {
        this.uiLanguage = uiLanguage;
        this.languageInfo = languageInfo;
        this.compact = compact;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        String name = compact && uiLanguage.startsWith("zh") ? languageInfo.shortLabel : LanguageSettings.getLanguageName(uiLanguage, languageInfo.languageCode);
        LabelText.draw(name, null, 0L, 0L, 0L, null, 0L, 0, false, 1, 0, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
