package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The labels of About's two buttons (AboutContent; the first commit names this ContentLambda,
 * which is another class): tag 0 "Privacy Policy", tag 1 "Open-source licenses and third-party
 * information", in the app language and the sheet's text style.
 */
public final class AboutButtonLabel implements Function3 {
    public final String language;
    public final long color;
    public final TextStyleSpec textStyle;
    public final byte tag;

    public AboutButtonLabel(String language, long color, TextStyleSpec textStyle, byte tag) {
        this.language = language;
        this.color = color;
        this.textStyle = textStyle;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String english = tag == 0 ? "Privacy Policy" : "Open-source licenses and third-party information";
        LabelText.draw(UiStrings.localize(language, tag == 0 ? "隐私政策" : "开源许可与第三方信息", english,
                tag == 0 ? "Política de privacidade" : "Licenças de código aberto e informações de terceiros"), null, color, 0L, 0L, null, 0L, 0, false, 0, 0,
                textStyle, (Composer) composer, 0, 0, 131066);
        return kotlin.Unit.INSTANCE;
    }
}
