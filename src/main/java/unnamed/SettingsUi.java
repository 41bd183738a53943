package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings sheets' composables: showSettings, the Settings sheet, and dropdown, a
 * labelled choice of the speech segmentation sheet (ContentLambda2 kind 7). R8 merged into
 * this class the Material 3 color-scheme tokens and alphas the sheet's switch colors use.
 */
public final class SettingsUi {
    // ColorSchemeKeyTokens the switch's disabled colors come from, with their disabled alphas.
    public static final String PRIMARY_KEY = "onSurface";
    public static final String SECONDARY_KEY = "onSurface";
    public static final String TERTIARY_KEY = "onSurface";
    public static final String SURFACE_KEY = "surface";
    public static final String ON_SURFACE_KEY = "onSurface";
    public static final String ACCENT_KEY = "surface";
    public static final String HINT_KEY = "onSurface";
    public static final float PRIMARY_ALPHA = 0.38F;
    public static final float SECONDARY_ALPHA = 0.12F;
    public static final float TERTIARY_ALPHA = 0.38F;
    public static final float SURFACE_ALPHA = 0.12F;
    public static final float HINT_ALPHA = 0.38F;

    private SettingsUi() {
    }

    /**
     * A dropdown: a row with its label and the current choice (none for index -1) that opens or
     * closes its choices; while open, a row per option, whose click hands its index to onChange and
     * closes the choices.
     */
    public static void dropdown(String label, List options, int selected, Function1 onChange, Composer composer, int changed) {
        composer.startRestartGroup(1770003);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new SnapshotState(Boolean.FALSE);
            composer.updateRememberedValue(remembered);
        }
        SnapshotState expanded = (SnapshotState) remembered;
        boolean open = Boolean.TRUE.equals(expanded.getValue());
        Function0 toggle = () -> {
            expanded.setValue(!open);
            return kotlin.Unit.INSTANCE;
        };
        row(composer, ClickableModifiers.clickable(UiModifier.INSTANCE, true, null, toggle, 0), label, selected >= 0 ? (String) options.get(selected) : "");
        if (open) {
            for (int i = 0; i < options.size(); i++) {
                int index = i;
                Function0 choose = () -> {
                    expanded.setValue(Boolean.FALSE);
                    onChange.invoke(index);
                    return kotlin.Unit.INSTANCE;
                };
                row(composer, ClickableModifiers.clickable(new NamedModifier("checked", i == selected), true, null, choose, 0), (String) options.get(i), null);
            }
        }
        composer.endRestartGroup();
    }

    private static void row(Composer composer, UiModifier modifier, String text, String detail) {
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(UiNodeCompanion.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        Updater.set(composer, UiNodeCompanion.SET_MODIFIER, modifier);
        LabelText.draw(text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        if (detail != null) {
            LabelText.draw(detail, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        }
        composer.endGroup(true);
    }

    /**
     * The Settings sheet: "Save records" (LanguageSettings.SettingItem, key save_records), the rows
     * "Source text size" and "Translation text size" (keys source_font_size_step and
     * target_font_size_step, the preferences they open), each handed to onChange; "Speech
     * segmentation settings" runs onSpeechSettings; Close runs onDismiss.
     */
    public static void showSettings(MainUiState state, Function0 onDismiss, Function1 onChange, Function0 onSpeechSettings, Composer composer, int changed) {
        composer.startRestartGroup(1770004);
        String language = state.interfaceLanguage;
        Callback dismiss = new MainSheets.Click(onDismiss::invoke);
        kotlin.jvm.functions.Function2 body = (c, flags) -> {
            Composer inner = (Composer) c;
            LanguageSettings.SettingItem("save_records", UiStrings.localize(language, "保存记录", "Save records", "Guardar registos"), state.saveRecords,
                    UiModifier.INSTANCE, onChange, inner, 0);
            String[][] rows = {{"source_font_size_step", "Source text size", "原文文字大小", "Tamanho do texto original"},
                    {"target_font_size_step", "Translation text size", "译文文字大小", "Tamanho do texto da tradução"}};
            for (String[] entry : rows) {
                Function0 click = () -> onChange.invoke(entry[0]);
                row(inner, ClickableModifiers.clickable(UiModifier.INSTANCE, true, null, click, 0), UiStrings.localize(language, entry[2], entry[1], entry[3]), null);
            }
            String speech = UiStrings.localize(language, "语音分段设置", "Speech segmentation settings", "Definições de segmentação da voz");
            row(inner, ClickableModifiers.clickable(UiModifier.INSTANCE, true, null, onSpeechSettings, 0), speech, null);
            return kotlin.Unit.INSTANCE;
        };
        BottomSheetComposables.ModalBottomSheet(dismiss, new CloseButtonContent(dismiss, language, (byte) 0),
                null, null, new DialogTitleContent(UiStrings.localize(language, "\u8bbe\u7f6e", "Settings", "Defini\u00e7\u00f5es"), (byte) 0), body,
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endRestartGroup();
    }
}
