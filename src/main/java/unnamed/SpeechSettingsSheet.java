package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/**
 * The speech segmentation settings sheet (J24), opened from Settings while the view model's
 * speechSettings holds a draft: dropdowns for the longest continuous segment, the sensitivity
 * (five levels), the end-of-sentence pause and the no-speech stop, the debug switch, then
 * Restore defaults (DialogButtonAction 19), Apply (21) and Cancel (7). Each dropdown is a row
 * with its label, its current choice beside it, and while open its choices as rows; a choice or
 * the switch edits the draft through SettingChangeLambda with ContentLambda2 kind 7's tags.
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
        List<String> segments = new ArrayList<>();
        for (long ms : DurationOptions.SEGMENT_DURATIONS_MS) {
            segments.add(ms / 1000L + "s");
        }
        dropdown(composer, state, editor, 0, labels.forcedSplit, segments, DurationOptions.SEGMENT_DURATIONS_MS.indexOf(draft.segmentDurationMs));
        List<String> levels = new ArrayList<>();
        String[] names = levelNames(language);
        for (SensitivityLevel level : SensitivityLevel.ALL) {
            levels.add(names[level.ordinal()]);
        }
        dropdown(composer, state, editor, 1, labels.sensitivity, levels, SensitivityLevel.ALL.indexOf(draft.sensitivity));
        List<String> pauses = new ArrayList<>();
        for (long ms : DurationOptions.SENTENCE_PAUSES_MS) {
            pauses.add(ms + "ms");
        }
        dropdown(composer, state, editor, 2, labels.sentencePause, pauses, DurationOptions.SENTENCE_PAUSES_MS.indexOf(draft.sentencePauseMs));
        List<String> stops = new ArrayList<>();
        for (int seconds : SilenceOptions.SECONDS) {
            stops.add(seconds == 0 ? UiStrings.localize(language, "\u4ece\u4e0d", "Never", "Nunca") : seconds + "s");
        }
        dropdown(composer, state, editor, 3, labels.noSpeechStop, stops, SilenceOptions.SECONDS.indexOf(draft.noSpeechStopSeconds));
        SettingChangeLambda onDebug = new SettingChangeLambda(editor, state, (byte) 4);
        MainSheets.row(composer, labels.debugVisibility, () -> onDebug.invoke(!draft.debugVisible), draft.debugVisible);
        button(composer, language, 19, () -> viewModel.restoreSpeechSettings(context));
        button(composer, language, 21, () -> viewModel.applySpeechSettings(context));
        button(composer, language, 7, viewModel::cancelSpeechSettings);
        composer.endGroup(true);
    }

    /** The dropdown's row (pressing it opens or closes its choices), its choice, and while open the choices. */
    private static void dropdown(Composer composer, SettingState state, SettingsEditor editor, int tag, String label, List<String> options, int selected) {
        boolean open = Integer.valueOf(tag).equals(state.expanded.getValue());
        MainSheets.row(composer, label, () -> state.expanded.setValue(open ? -1 : tag), null);
        // An unlisted stored value selects nothing (-1), as in ContentLambda2.
        LabelText.draw(selected >= 0 ? options.get(selected) : "", null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        if (open) {
            SettingChangeLambda onChange = new SettingChangeLambda(editor, state, (byte) tag);
            for (int i = 0; i < options.size(); i++) {
                int index = i;
                MainSheets.row(composer, options.get(i), () -> onChange.invoke(index), i == selected);
            }
        }
    }

    private static void button(Composer composer, String language, int kind, Runnable onClick) {
        Callback click = new MainSheets.Click(onClick);
        Buttons.button(click, null, true, null, null, null, new DialogButtonAction(language, (byte) kind), composer, 0, 0);
    }

    /** The five level names in the interface language, as ContentLambda2 kind 7 names them (Chinese for the rest). */
    private static String[] levelNames(String language) {
        switch (language) {
            case "en":
                return new String[]{"Very low", "Low", "Standard", "High", "Very high"};
            case "pt-PT":
                return new String[]{"Muito baixa", "Baixa", "Padr\u00e3o", "Alta", "Muito alta"};
            case "ja":
                return new String[]{"\u3068\u3066\u3082\u4f4e\u3044", "\u4f4e\u3044", "\u6a19\u6e96", "\u9ad8\u3044", "\u3068\u3066\u3082\u9ad8\u3044"};
            case "fr":
                return new String[]{"Tr\u00e8s faible", "Faible", "Standard", "\u00c9lev\u00e9e", "Tr\u00e8s \u00e9lev\u00e9e"};
            case "es":
                return new String[]{"Muy baja", "Baja", "Est\u00e1ndar", "Alta", "Muy alta"};
            case "de":
                return new String[]{"Sehr niedrig", "Niedrig", "Standard", "Hoch", "Sehr hoch"};
            default:
                return new String[]{"\u6781\u4f4e", "\u4f4e", "\u6807\u51c6", "\u9ad8", "\u6781\u9ad8"};
        }
    }
}
