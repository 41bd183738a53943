/*
 * Builds the main screen from the view model's state on each composition. It keeps the screen's
 * own open/closed and dialog states in remembered snapshot states, joins the session's segments
 * into the two pane texts, and works out the language options and bar models. It then hands all of
 * these to TranslationScreenContent and composes the sheets and dialogs after it. The sheets and
 * dialogs share the same state objects, so a click in the content that sets one of them shows the
 * matching sheet on the next composition. statusText and resultText turn the state into the
 * one-line text under the panes.
 */
package unnamed;

import android.content.res.Configuration;

import com.brirobex.livoce.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The main screen (descriptor strings call its file MainScreen): it keeps the screen's own states
 * (menu, sheets, dropdowns, dialogs), works out from the view model's state what the title row,
 * the panes, the result row and the control bar show, and runs TranslationScreenContent with them.
 * BeginOpenHandler names this class as the owner of beginOpen.
 */
public final class MainScreenKt {
    /** The translation languages (TranslationLanguagePolicy). */
    static final String[] LANGUAGES = {"zh-Hans", "en", "pt-PT", "fr", "es", "it", "de", "ja", "ko", "vi"};
    /** The run's status texts and the refused permission: English (UiStrings' key), Chinese, Portuguese. */
    static final String[][] RUN_TEXTS = {{"Preparing speech recognition...", "正在准备语音识别…", "A preparar o reconhecimento de voz…"},
            {"Preparing translation...", "正在准备翻译…", "A preparar a tradução…"},
            {"Starting microphone...", "正在启动麦克风…", "A iniciar o microfone…"},
            {"Listening and translating", "正在聆听并翻译", "A ouvir e a traduzir"},
            {"Processing the final speech segment...", "正在处理最后一段语音…", "A processar o último segmento de voz…"},
            {"Finishing", "正在结束", "A terminar"},
            {"Completed", "已完成", "Concluído"},
            {LiveRun.NOTICE, "语音速度较快。为保持实时结果最新，已跳过部分较早的翻译。",
                    "A fala está rápida. Algumas traduções mais antigas foram ignoradas para manter o resultado em direto atual."},
            {"Microphone permission denied", "麦克风权限被拒绝", "Permissão do microfone recusada"}};

    private MainScreenKt() {
    }

    /**
     * On the first composition the composer holds ComposerDefaults.EMPTY here, so a new
     * SnapshotState with the initial value is stored. Later compositions get that same state back
     * and ignore initial. Slots are read by position, so the calls in MainScreen must run in the
     * same order every time.
     */
    private static SnapshotState rememberState(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = new SnapshotState(initial);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotState) remembered;
    }

    /**
     * There are three cases: "auto" gets a localized label, a code in LANGUAGES gets its name in
     * the app language, and any other code comes back unchanged (for example "nl" stays "nl").
     */
    static String languageName(String code, String language) {
        if (code.equals("auto")) {
            return UiStrings.localize(language, "自动识别语言", "Automatic language", "Idioma automático");
        }
        for (String entry : LANGUAGES) {
            if (entry.equals(code)) {
                // The pickers name each language in the app language.
                return LanguageSettings.getLanguageName(language, entry);
            }
        }
        return code;
    }

    /** The status line under the panes: an error first, then the session's feedback, then the translation's readiness. */
    static String statusText(MainUiState state) {
        String language = state.interfaceLanguage;
        // The error and the session's feedback are English text: UiStrings' table gives them in the app language,
        // RUN_TEXTS the Chinese and Portuguese forms of the run's texts.
        String message = state.errorMessage != null ? state.errorMessage : state.runtimeFeedback;
        // For example, runtimeFeedback "Finishing" with no error matches a RUN_TEXTS row, so the
        // Portuguese app language shows "A terminar".
        if (message != null) {
            for (String[] entry : RUN_TEXTS) {
                if (entry[0].equals(message)) {
                    return UiStrings.localize(language, entry[1], message, entry[2]);
                }
            }
            // A message with no RUN_TEXTS row is passed as all three variants, so it stays English
            // unless UiStrings' table knows it.
            return UiStrings.localize(language, message, message, message);
        }
        String shown;
        // The readiness text is chosen only when there is neither an error nor feedback.
        switch (state.translationResourceState.phase) {
            case PREPARING:
                shown = UiStrings.localize(language, "正在准备翻译…", "Preparing translation...", "A preparar a tradução…");
                break;
            case FAILED:
            case CANCELLED:
                shown = UiStrings.localize(language, "翻译准备失败", "Translation preparation failed", "Falha na preparação da tradução");
                break;
            case READY:
                shown = state.canStartOperation() ? UiStrings.localize(language, "可以开始", "Ready to start", "Pronto para iniciar") : UiStrings.localize(language, "翻译已就绪", "Translation ready", "Tradução pronta");
                break;
            default:
                // In any other phase the line is empty unless a run can start.
                shown = state.canStartOperation() ? UiStrings.localize(language, "可以开始", "Ready to start", "Pronto para iniciar") : "";
                break;
        }
        return shown;
    }

    /**
     * The result row: while a run goes, the newest segment's translation for the target language;
     * else, and before the first translation or on an error, the status line.
     */
    static String resultText(MainUiState state) {
        // The loop's condition includes live, so with an error or no running operation it never
        // runs and the status line is returned.
        boolean live = state.errorMessage == null && state.operationState == OperationState.RUNNING;
        // The search walks from the newest segment back to the oldest and takes the first one that
        // has a target translation. For example, with three segments where only the first two are
        // translated, the second one's text is shown.
        for (int i = state.segments.size() - 1; i >= 0 && live; i--) {
            String translation = ((SegmentState) state.segments.get(i)).getTranslations().get(state.targetLanguage);
            if (translation != null) {
                return translation;
            }
        }
        return statusText(state);
    }

    public static void MainScreen(MainActivity activity, TranslationSessionViewModel viewModel, SnapshotState viewState,
            Composer composer, int changed) {
        // This group is closed by endRestartGroup at the end of MainScreen. Every remembered value
        // below lives inside it.
        composer.startRestartGroup(1750001);
        // The state is read once, and every derived value in this pass comes from that one
        // snapshot.
        MainUiState state = (MainUiState) viewState.getValue();
        String language = state.interfaceLanguage;
        // These states outlive recompositions; the sheets, save/open dialogs and dropdowns read
        // and set them.
        SnapshotState menuOpen = rememberState(composer, Boolean.FALSE);
        SnapshotState settingsOpen = rememberState(composer, Boolean.FALSE);
        SnapshotState appLanguageOpen = rememberState(composer, Boolean.FALSE);
        SnapshotState aboutOpen = rememberState(composer, Boolean.FALSE);
        SnapshotState textSizePane = rememberState(composer, null);
        SnapshotState saveTarget = rememberState(composer, null);
        SnapshotState saveName = rememberState(composer, "");
        SnapshotState saveError = rememberState(composer, null);
        SnapshotState saveConflict = rememberState(composer, null);
        SnapshotState saveBusy = rememberState(composer, Boolean.FALSE);
        SnapshotState openRequest = rememberState(composer, null);
        SnapshotState openedType = rememberState(composer, null);
        SnapshotState retranslateAsked = rememberState(composer, Boolean.FALSE);
        SnapshotState sourceExpanded = rememberState(composer, Boolean.FALSE);
        SnapshotState targetExpanded = rememberState(composer, Boolean.FALSE);
        // The offline-model sheet: open or not, the installer state last seen, and whether the start's check has settled.
        SnapshotState modelsOpen = rememberState(composer, Boolean.FALSE);
        SnapshotState modelsSeen = rememberState(composer, null);
        SnapshotState modelsStartSettled = rememberState(composer, Boolean.FALSE);

        // The panes' texts: a loaded document, else the session's segments.
        StringBuilder original = new StringBuilder();
        StringBuilder translation = new StringBuilder();
        // Non-empty texts are joined with single spaces, and a segment with no target translation
        // adds nothing to the translation pane.
        for (Object entry : state.segments) {
            SegmentState segment = (SegmentState) entry;
            append(original, segment.getText());
            append(translation, segment.getTranslations().get(state.targetLanguage));
        }
        TranslationInput input = new TranslationInput(
                state.originalDocumentText != null ? state.originalDocumentText : original.toString(),
                state.translationDocumentText != null ? state.translationDocumentText : translation.toString(),
                Collections.emptyList(), "");

        // A run can start only while the session is idle, so idle also marks whether the language
        // bars can be used.
        boolean idle = state.canStartOperation();
        // Any source that is not an ExplicitLanguage is shown and offered as "auto".
        String sourceCode = state.sourceLanguage instanceof ExplicitLanguage ? ((ExplicitLanguage) state.sourceLanguage).code : "auto";
        EngineCapabilities capabilities = state.engineCapabilities;
        ArrayList sourceOptions = new ArrayList();
        // With no capabilities known yet, every option, including automatic detection, is offered.
        if (capabilities == null || capabilities.supportsAutoSourceLanguage) {
            sourceOptions.add(new LanguageOption("auto", languageName("auto", language)));
        }
        ArrayList targetOptions = new ArrayList();
        for (String entry : LANGUAGES) {
            LanguageOption option = new LanguageOption(entry, languageName(entry, language));
            // The engine's recognisers limit the sources; any language can be the target.
            if (capabilities == null || capabilities.supportedSourceLanguages.contains(new LanguageCode(entry))) {
                sourceOptions.add(option);
            }
            targetOptions.add(option);
        }
        BarModel sourceBar = new BarModel(UiStrings.localize(language, "原文", "Original", "Original"), sourceCode,
                languageName(sourceCode, language), idle);
        BarModel targetBar = new BarModel(UiStrings.localize(language, "译文", "Translation", "Tradução"),
                state.targetLanguage, languageName(state.targetLanguage, language), idle);

        // The display style is built from the activity only on the first composition and reused
        // after that.
        Object displayStyle = composer.rememberedValue();
        if (displayStyle == ComposerDefaults.EMPTY) {
            displayStyle = new DisplayStyle(activity);
            composer.updateRememberedValue(displayStyle);
        }
        // Landscape counts as expanded; its opposite is passed further down as a separate flag.
        boolean expanded = activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The menu's exit action runs the activity's shutdown.
        Callback exit = new Callback() {
            @Override
            public Object invoke() {
                activity.shutdown();
                return kotlin.Unit.INSTANCE;
            }
        };
        // The coroutine context is read only when the provider is called, not while composing.
        ObjectProvider menuScope = () -> composer.effectScope.getCoroutineContext();
        PanelStyle paneStyle = new PanelStyle(TextStyleSpec.DEFAULT);
        EdgeSpacing noSpacing = new EdgeSpacing(0.0F, 0.0F, 0.0F, 0.0F);
        // The translator runs on the device: the screen is never online.
        new TranslationScreenContent(input, language, false, expanded, noSpacing, paneStyle, noSpacing, paneStyle, viewState,
                viewModel, activity, new SettingsSnapshot(!state.terminationOwnerActive, state.debugVisible, idle),
                state.translationResourceState.phase, resultText(state), sourceBar, targetBar, sourceOptions, targetOptions,
                capabilities, idle || state.canStop, state.canStop, state.sessionState, !expanded, (DisplayStyle) displayStyle,
                menuOpen, state.operationState == OperationState.RUNNING, menuScope, exit, settingsOpen, appLanguageOpen,
                aboutOpen, textSizePane, saveTarget, saveName, saveError, saveConflict, saveBusy, openRequest, openedType,
                retranslateAsked, 360.0F, sourceExpanded, targetExpanded)
                .invoke(noSpacing, composer, 0);
        // The sheets are composed after the content so that they use the states the content has
        // just been given.
        MainSheets.compose(activity, viewModel, state, settingsOpen, appLanguageOpen, aboutOpen, textSizePane, composer);
        MainSheets.composeModels(activity, viewModel, state, modelsOpen, modelsSeen, modelsStartSettled, composer);
        // The save dialogs get the panes' texts as shown, which are either a loaded document or
        // the joined segments.
        SavedDocumentDialogs.compose(viewModel, state, input.primaryText, input.secondaryText, saveTarget, saveName, saveError,
                saveConflict, saveBusy, openRequest, openedType, composer);
        RetranslateDialogs.compose(activity, viewModel, state, retranslateAsked, composer);
        composer.endRestartGroup();
    }

    /**
     * Null and empty parts are skipped, and a space is added only between two parts, so the text
     * never begins with a space.
     */
    private static void append(StringBuilder text, String part) {
        if (part == null || part.isEmpty()) {
            return;
        }
        if (text.length() > 0) {
            text.append(' ');
        }
        text.append(part);
    }
}
