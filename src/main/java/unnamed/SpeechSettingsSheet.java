package unnamed;

import android.content.Context;

/**
 * The speech segmentation settings sheet, opened from Settings while the view model's
 * speechSettings holds a draft: dropdowns for the longest continuous segment, the sensitivity
 * (five levels), the end-of-sentence pause and the no-speech stop, the debug switch, then
 * Restore defaults (DialogButtonAction 19), Apply (21) and Cancel (7). The body is the first
 * commit's ContentLambda2 kind 7: SettingsUi.dropdown rows and the Debug switch, which edit the
 * draft through SettingChangeLambda.
 */
public final class SpeechSettingsSheet {
    private SpeechSettingsSheet() {
    }

    public static void compose(Context context, TranslationSessionViewModel viewModel, String language, Composer composer) {
        SettingState state = viewModel.speechSettings;
        AdvancedSettings draft = (AdvancedSettings) state.getValue();
        if (draft == null) {
            return;
        }
        AdvancedSettingLabels labels = new AdvancedSettingLabels(UiStrings.localize(language, "语音灵敏度", "Speech sensitivity", "Sensibilidade da voz"),
                UiStrings.localize(language, "最长连续分段", "Max continuous segment", "Segmento contínuo máximo"),
                UiStrings.localize(language, "句末静音", "End silence", "Silêncio final"),
                UiStrings.localize(language, "无语音时停止", "No-speech stop", "Paragem sem voz"),
                UiStrings.localize(language, "调试", "Debug", "Depuração"));
        SettingsEditor editor = new SettingsEditor();
        MainSheets.open(composer, UiStrings.localize(language, "语音分段设置", "Speech segmentation settings", "Definições de segmentação da voz"));
        // The first commit's body: ContentLambda2 kind 7 (the four dropdowns and the Debug switch).
        new ContentLambda2(labels, state, editor, language).combine(composer, 0);
        button(composer, language, 19, () -> viewModel.restoreSpeechSettings(context));
        button(composer, language, 21, () -> viewModel.applySpeechSettings(context));
        button(composer, language, 7, viewModel::cancelSpeechSettings);
        composer.endGroup(true);
    }

    private static void button(Composer composer, String language, int kind, Runnable onClick) {
        Callback click = new MainSheets.Click(onClick);
        Buttons.button(click, null, true, null, null, null, new DialogButtonAction(language, (byte) kind), composer, 0, 0);
    }
}
