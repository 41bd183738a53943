package unnamed;

/**
 * The title of a LanguageSettings sheet. Kinds 0 and 4 show the title their sheet worked out
 * (Prepare offline resources, Open saved original/translation); kinds 1 to 3 get the interface
 * language and name their sheet in it: 1 Text size, 2 App language, 3 About.
 */
public final class DialogTitleContent implements ComposeBlock {
    public final String text;
    public final byte kind;

    public DialogTitleContent(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public Object combine(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        String title;
        switch (kind) {
            case 1:
                title = Localizer.select(text, "\u6587\u5b57\u5927\u5c0f", "Text size", "Tamanho do texto");
                break;
            case 2:
                title = Localizer.select(text, "\u5e94\u7528\u8bed\u8a00", "App language", "Idioma da aplica\u00e7\u00e3o");
                break;
            case 3:
                title = Localizer.select(text, "\u5173\u4e8e", "About", "Sobre");
                break;
            default:
                title = text;
                break;
        }
        LabelText.draw(title, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
