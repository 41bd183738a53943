package unnamed;

/**
 * The Close button of the settings sheets (LanguageSettings: kind 1 App language, kind 2 Text
 * size, kind 3 About): a button that runs onDismiss, labelled by DialogButtonAction of the same
 * kind ("Close" in the interface language).
 */
public final class CloseButtonContent implements ComposeBlock {
    public final Callback onDismiss;
    public final String language;
    public final byte kind;

    public CloseButtonContent(Callback onDismiss, String language, byte kind) {
        this.onDismiss = onDismiss;
        this.language = language;
        this.kind = kind;
    }

    @Override
    public Object combine(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Buttons.button(onDismiss, null, true, null, null, null, new DialogButtonAction(language, kind), composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
