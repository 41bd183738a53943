package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The main screen's view model (descriptor strings call it MainViewModel), created by MainActivity
 * through its factory, TypedHolder kind 28, over the app component. It holds the screen's state,
 * MainUiState, in uiState, and takes the screen's events through handleUiEvent. The start needs
 * the state, the active flag, the Stop event and what MainActivity.shutdown releases; the pipeline,
 * models, documents and settings issues add their parts (see the notes below).
 */
public final class TranslationSessionViewModel extends jk2 {
    public final Object engineHost;
    public final ModelRegistry modelRegistry;
    public final ModelSetupCoordinator setupCoordinator;
    public final LanguagePreferences preferences;
    public final UiPreferences uiPreferences;
    public final r40 logTag;
    public final SegmentTimingStore settingsStore;
    public final ProfileResolver profileResolver;
    // The pipeline, documents and settings issues give these their work.
    public final Object recordStore;
    public final Object audioInput;
    public final Object audioOutput;
    public final Object permissions;
    public final Object exporter;
    public final Object clipboard;
    public final Object sessionResources;
    public final Object languageResources;

    public final StateFlow2 state;
    public final ReadOnlyStateFlow uiState;
    public final SessionController controller = new SessionController();
    public final AtomicBoolean shutdownRequested = new AtomicBoolean(false);
    /** The ids of the loaded recognition and translation models; the pipeline sets them when it loads them. */
    public volatile String primaryModelId;
    public volatile String secondaryModelId;
    /** Whether the screen is started (MainActivity.onStart/onStop). */
    public volatile boolean active;

    public TranslationSessionViewModel(Object engineHost, ModelRegistry modelRegistry, ModelSetupCoordinator setupCoordinator,
            LanguagePreferences preferences, UiPreferences uiPreferences, MainUiState initialState, r40 logTag,
            SegmentTimingStore settingsStore, ProfileResolver profileResolver, Object recordStore, Object audioInput,
            Object audioOutput, Object permissions, Object exporter, Object clipboard, Object sessionResources,
            Object languageResources) {
        this.engineHost = engineHost;
        this.modelRegistry = modelRegistry;
        this.setupCoordinator = setupCoordinator;
        this.preferences = preferences;
        this.uiPreferences = uiPreferences;
        this.logTag = logTag;
        this.settingsStore = settingsStore;
        this.profileResolver = profileResolver;
        this.recordStore = recordStore;
        this.audioInput = audioInput;
        this.audioOutput = audioOutput;
        this.permissions = permissions;
        this.exporter = exporter;
        this.clipboard = clipboard;
        this.sessionResources = sessionResources;
        this.languageResources = languageResources;
        this.state = ModifierHelper.newStateFlow(initialState);
        this.uiState = new ReadOnlyStateFlow(state);
    }

    public MainUiState currentState() {
        return (MainUiState) state.getValue();
    }

    /** The screen is started (true) or stopped (false, unless for a configuration change). */
    public void setActive(boolean active) {
        this.active = active;
    }

    /**
     * One event from the screen. Stop ends a preparing, ready or listening session. Until the
     * pipeline issue brings the drain of a running session, nothing is running to drain, so the
     * session ends at once (COMPLETED) and can't be stopped again.
     */
    public void handleUiEvent(UiEvent event) {
        if (event instanceof UiEventStop) {
            MainUiState current = currentState();
            SessionPhase phase = current.sessionState;
            if (phase == SessionPhase.PREPARING || phase == SessionPhase.READY || phase == SessionPhase.LISTENING) {
                state.setValue(new MainUiState(current.operationState, current.operationId, SessionPhase.COMPLETED,
                        current.sourceLanguage, current.targetLanguage, current.displayMode, current.audioLevel,
                        current.speechSensitivity, current.speechSettingsProfile, current.maxSegmentDurationMs,
                        current.endSilenceDurationMs, current.segments, current.processingProgress, current.selectedEngine,
                        current.engineCapabilities, current.silenceTimeoutSeconds, false, current.resourcesReleased,
                        current.terminationOwnerActive, current.stopPhase, current.fastFinishCancelledAsrCount,
                        current.fastFinishCancelledTranslationCount, current.operationIdentity, current.errorMessage,
                        current.offlineModelSetup, current.interfaceLanguage, current.debugVisible,
                        current.sourceTextSizePreset, current.targetTextSizePreset, current.threePaneWeights,
                        current.twoPaneSourceWeight, current.saveRecords, current.runtimeStatus, current.runtimeLogEntries,
                        current.runtimeFeedback, current.translationResourceState, current.originalDocumentText,
                        current.translationDocumentText, current.originalDocumentLanguageTag,
                        current.translationDocumentLanguageTag, current.originalCleanTextBaseline,
                        current.originalDocumentSource, current.originalEditDraft, current.editingOriginal,
                        current.originalEditedDirty, current.savedDocuments, current.savedDocumentType,
                        current.documentTranslationInProgress, current.documentTranslationIncomplete,
                        current.translationDocumentProviderId));
            }
        }
    }

    @Override
    protected void onCleared() {
        controller.close();
    }

    // ---- Main screen handlers (issue 3: the screen joined to the start) ----

    /** The primary Start/Stop control. */
    public final void startOrStop(android.content.Context context) {
        // Completed by issue 5.
    }

    /** Retry of a failed or cancelled translation preparation. */
    public final void retryTranslationPreparation() {
        // Completed by issue 5.
    }

    /** The translation pane's display receipt. */
    public final void onTranslationDisplayed(Object candidate) {
        // Completed by issue 5.
    }

    /** Menu "Check models". */
    public final void checkModels() {
        // Completed by issue 6.
    }

    private android.content.SharedPreferences languageStore() {
        return (android.content.SharedPreferences) preferences.backing;
    }

    /** J7: the source language picked in the control bar ("auto" for automatic detection), stored as source_language. */
    public final void setSourceLanguage(String code) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.sourceLanguage = code.equals("auto") ? AutoSourceLanguage.INSTANCE : new ExplicitLanguage(code);
        languageStore().edit().putString("source_language", code).apply();
        state.setValue(edit.build());
    }

    /** J8: the target language picked in the control bar, stored as target_language. */
    public final void setTargetLanguage(String code) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.targetLanguage = code;
        languageStore().edit().putString("target_language", code).apply();
        AppLogger.INSTANCE.info("MainViewModel", "Target language changed");
        state.setValue(edit.build());
    }

    /**
     * J9: swaps source and target. Automatic detection has no language to become the target, so
     * with it the pair stays as it is.
     */
    public final void swapLanguages() {
        MainUiState current = currentState();
        if (!(current.sourceLanguage instanceof ExplicitLanguage)) {
            return;
        }
        String source = ((ExplicitLanguage) current.sourceLanguage).code;
        MainUiStateEdit edit = new MainUiStateEdit(current);
        edit.sourceLanguage = new ExplicitLanguage(current.targetLanguage);
        edit.targetLanguage = source;
        languageStore().edit().putString("source_language", current.targetLanguage).putString("target_language", source).apply();
        state.setValue(edit.build());
    }

    /** J12: back to the default pane shares (two panes 0.5, three panes 0.28/0.28/0.44). */
    public final void resetPaneWeights() {
        storePaneWeights(0.5F, java.util.Arrays.asList(0.28F, 0.28F, 0.44F));
    }

    /**
     * J12: a divider dragged by delta pixels over panes sharing size pixels. With two panes the
     * original's share stays within 0.15-0.85; with three, the two panes beside the divider trade
     * share, each keeping at least 0.15.
     */
    public final void resizePanes(int divider, float delta, float size) {
        MainUiState current = currentState();
        float moved = size > 0.0F ? delta / size : 0.0F;
        if (!current.debugVisible) {
            storePaneWeights(Math.max(0.15F, Math.min(0.85F, current.twoPaneSourceWeight + moved)), current.threePaneWeights);
            return;
        }
        float[] weights = new float[3];
        for (int i = 0; i < 3; i++) {
            weights[i] = ((Number) current.threePaneWeights.get(i)).floatValue();
        }
        float pair = weights[divider] + weights[divider + 1];
        float first = Math.max(0.15F, Math.min(pair - 0.15F, weights[divider] + moved));
        weights[divider] = first;
        weights[divider + 1] = pair - first;
        storePaneWeights(current.twoPaneSourceWeight, java.util.Arrays.asList(weights[0], weights[1], weights[2]));
    }

    private void storePaneWeights(float twoPaneSource, java.util.List threePane) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.twoPaneSourceWeight = twoPaneSource;
        edit.threePaneWeights = threePane;
        uiPreferences.preferences.edit().putFloat("two_pane_source", twoPaneSource)
                .putFloat("three_pane_first", ((Number) threePane.get(0)).floatValue())
                .putFloat("three_pane_second", ((Number) threePane.get(1)).floatValue())
                .putFloat("three_pane_third", ((Number) threePane.get(2)).floatValue()).apply();
        state.setValue(edit.build());
    }

    /** J13: a pane's text size step (0 the default), stored as source_/target_font_size_step. */
    public final void setTextSizeStep(SavedTextType pane, byte step) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        if (pane == SavedTextType.ORIGINAL) {
            edit.sourceTextSizePreset = new TextSizePreset(step);
        } else {
            edit.targetTextSizePreset = new TextSizePreset(step);
        }
        uiPreferences.preferences.edit().putInt(pane == SavedTextType.ORIGINAL ? "source_font_size_step" : "target_font_size_step", step).apply();
        state.setValue(edit.build());
    }

    /** J14: a pane's text to the clipboard under its label ("Source transcript", "Translation"), then "Copied". */
    public final void copyText(android.content.Context context, String label, String text, String language) {
        android.content.ClipboardManager manager = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(android.content.ClipData.newPlainText(label, text));
        android.widget.Toast.makeText(context, UiStrings.localize(language, "Copied", "Copied", "Copied"), android.widget.Toast.LENGTH_SHORT).show();
    }

    /** J15: a pane's text to the system share sheet. */
    public final void shareText(android.content.Context context, String label, String text) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(android.content.Intent.EXTRA_SUBJECT, label);
        send.putExtra(android.content.Intent.EXTRA_TEXT, text);
        android.content.Intent chooser = android.content.Intent.createChooser(send, label);
        chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** J16/J24: shows or hides the debug pane. */
    public final void setDebugVisible(boolean visible) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.debugVisible = visible;
        state.setValue(edit.build());
    }

    /** J23: the "Save records" switch, stored as save_records. */
    public final void setSaveRecords(boolean save) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.saveRecords = save;
        languageStore().edit().putBoolean("save_records", save).apply();
        state.setValue(edit.build());
    }

    /** J25: the app language, stored as interface_language; the whole screen relabels from the state. */
    public final void setInterfaceLanguage(String language) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.interfaceLanguage = language;
        uiPreferences.preferences.edit().putString("interface_language", language).apply();
        state.setValue(edit.build());
    }

    /** A UI action for the log (e.g. "Open ORIGINAL opened"). */
    public final void reportUiAction(String action) {
        AppLogger.INSTANCE.info("MainViewModel", action);
    }

    /** J18: opens the saved documents of a pane. */
    public final void startMode(SavedTextType type) {
        // Completed by issue 9.
    }

    /** J17: asks to save a pane's text as a named document. */
    public final void requestSave(SavedTextType type, String text) {
        // Completed by issue 9.
    }

    /** J28: menu "Feedback". */
    public final void requestFeedback(android.content.Context context) {
        // Completed by issue 9.
    }

    /** J30: menu "Support the developer". */
    public final void openSupport(android.content.Context context) {
        // The first commit has no purchase or billing code: the entry thanks the user, as its
        // strings say, and the log records the request.
        AppLogger.INSTANCE.info("MainViewModel", "Support requested");
        String english = "Thank you for your support!";
        android.widget.Toast.makeText(context, UiStrings.localize(currentState().interfaceLanguage, english, english, english),
                android.widget.Toast.LENGTH_SHORT).show();
    }

    /** J29: menu "Rate on Google Play": the app's store listing. */
    public final void openStoreListing(android.content.Context context) {
        android.content.Intent view = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("market://details?id=" + context.getPackageName()));
        view.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(view);
        } catch (android.content.ActivityNotFoundException e) {
            // No store app on this device: nothing to open.
        }
    }

    /** J20: starts editing the original, from its current text. */
    public final void beginOriginalEdit() {
        MainUiState current = currentState();
        MainUiStateEdit edit = new MainUiStateEdit(current);
        edit.editingOriginal = true;
        edit.originalEditDraft = current.originalDocumentText != null ? current.originalDocumentText : "";
        state.setValue(edit.build());
    }

    /** J20: the edit draft as typed. */
    public final void updateOriginalDraft(String draft) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.originalEditDraft = draft;
        state.setValue(edit.build());
    }

    /** J20: leaves editing without keeping the draft. */
    public final void cancelOriginalEdit() {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.editingOriginal = false;
        edit.originalEditDraft = null;
        state.setValue(edit.build());
    }

    /** J20: keeps the draft as the original; true when it changed (the screen then offers to translate again). */
    public final boolean finishOriginalEdit() {
        MainUiState current = currentState();
        String draft = current.originalEditDraft != null ? current.originalEditDraft : "";
        boolean changed = !draft.equals(current.originalDocumentText != null ? current.originalDocumentText : "");
        MainUiStateEdit edit = new MainUiStateEdit(current);
        edit.editingOriginal = false;
        edit.originalEditDraft = null;
        if (changed) {
            edit.originalDocumentText = draft;
            edit.originalEditedDirty = true;
            AppLogger.INSTANCE.info("MainViewModel", "Original document edited");
        }
        state.setValue(edit.build());
        return changed;
    }

    /**
     * J31: About's privacy-policy button opens the policy in a browser (ACTION_VIEW, BROWSABLE).
     * With no browser installed, or when the start is refused, the user is told so. True when the
     * browser was started.
     */
    public final boolean openPrivacyPolicy(android.content.Context context) {
        return PrivacyPolicyLink.open(context, currentState().interfaceLanguage);
    }

    /** An action of the settings sheets: SetInterfaceLanguageAction changes the app language (J25). */
    public final void onUiAction(UiAction action) {
        if (action instanceof SetInterfaceLanguageAction) {
            setInterfaceLanguage(((SetInterfaceLanguageAction) action).language);
        }
    }
}
