package unnamed;

import android.content.Context;

/**
 * The speech segmentation settings sheet (J24), opened from Settings while the view model's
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
        AdvancedSettingLabels labels = new AdvancedSettingLabels(UiStrings.localize(language, "Speech sensitivity", "Speech sensitivity", "Speech sensitivity"),
                UiStrings.localize(language, "Max continuous segment", "Max continuous segment", "Max continuous segment"),
                UiStrings.localize(language, "End silence", "End silence", "End silence"),
                UiStrings.localize(language, "No-speech stop", "No-speech stop", "No-speech stop"),
                UiStrings.localize(language, "Debug", "Debug", "Debug"));
        SettingsEditor editor = new SettingsEditor();
        MainSheets.open(composer, UiStrings.localize(language, "Speech segmentation settings", "Speech segmentation settings", "Speech segmentation settings"));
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
