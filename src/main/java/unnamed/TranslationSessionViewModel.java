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

    // ---- Saved documents and document translation (issue 7) ----

    /** The document task's bookkeeping (TranslationPipelineTask kind 4). */
    public final ActiveDocuments activeDocuments = new ActiveDocuments();
    /** The translator of whole documents; the live translation issue sets it. */
    public volatile DocumentTranslator documentTranslator;
    public final DocumentLog logger = new DocumentLog("MainViewModel");
    public final DocumentLog eventLog = logger;
    /** Set (true) once the translator refused a document over its limit. */
    public final x42 limitReached = new x42(null);
    public volatile String lastDocumentTitle;
    public volatile mf2 lastDocumentFormat;
    public volatile java.util.ArrayList lastDocumentLines;
    public volatile Object lastDocumentKey;
    public volatile Object lastDocumentResult;
    /** The pane and text the save dialog was opened for (requestSave), until saved. */
    public volatile SavedTextType pendingSaveType;
    public volatile String pendingSaveText;

    /** The saved documents' store, which the app component hands over as the record store. */
    public SavedTextStore getSavedTextStore() {
        return recordStore instanceof SavedTextStore ? (SavedTextStore) recordStore : null;
    }

    public void updateUiState(MainUiState newState) {
        state.setValue(newState);
    }

    /** A UI action for the log (e.g. "Open ORIGINAL opened"). */
    public final void reportUiAction(String action) {
        AppLogger.INSTANCE.info("MainViewModel", action);
    }

    private void logEvent(String title, String... attributes) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (int i = 0; i + 1 < attributes.length; i += 2) {
            map.put(attributes[i], attributes[i + 1]);
        }
        eventLog.log(new AnalyticsEvent(EventCategory.DOCUMENT, title, map));
    }

    private void onIo(Runnable work) {
        kotlinx.coroutines.BuildersKt.launch(scope(), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) (coroutineScope, continuation) -> {
                    work.run();
                    return kotlin.Unit.INSTANCE;
                });
    }

    /**
     * J17: the pane's Save entry. With no text there is nothing to save (the dialog says so);
     * otherwise the pane and its text wait for the name the user types (saveNamed).
     */
    public final void requestSave(SavedTextType type, String text) {
        if (text == null || text.trim().isEmpty()) {
            pendingSaveType = null;
            pendingSaveText = null;
            logEvent("Save skipped", "documentType", type.name());
            return;
        }
        pendingSaveType = type;
        pendingSaveText = text;
        logEvent("Save requested", "documentType", type.name());
    }

    /**
     * J17: saves the requested text under name (SaveDocumentAction, off the main thread), replacing
     * a document of the same name only with overwrite; onResult gets the SaveResult.
     */
    public final void saveNamed(String name, boolean overwrite, kotlin.jvm.functions.Function1 onResult) {
        SavedTextType type = pendingSaveType;
        String text = pendingSaveText;
        if (type == null || text == null) {
            onResult.invoke(new SaveResult.Rejected("没有可保存的文本"));
            return;
        }
        MainUiState current = currentState();
        String languageTag;
        if (type == SavedTextType.ORIGINAL) {
            languageTag = current.originalDocumentLanguageTag != null ? current.originalDocumentLanguageTag
                    : current.sourceLanguage instanceof ExplicitLanguage ? ((ExplicitLanguage) current.sourceLanguage).code : "auto";
        } else {
            languageTag = current.translationDocumentLanguageTag != null ? current.translationDocumentLanguageTag : current.targetLanguage;
        }
        kotlin.jvm.functions.Function1 done = result -> {
            if (result instanceof SaveResult.Saved) {
                pendingSaveType = null;
                pendingSaveText = null;
            }
            return onResult.invoke(result);
        };
        kotlinx.coroutines.BuildersKt.launch(scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SaveDocumentAction(type, current, this, text, done, name, languageTag, overwrite));
    }

    /** J18: opens the saved list of a pane: its documents, newest first, into the state. */
    public final void startMode(SavedTextType type) {
        onIo(() -> reload(type));
    }

    /** Reads the saved list of a pane again into the state (the delete tasks call it). */
    public final void reload(SavedTextType type) {
        SavedTextStore store = getSavedTextStore();
        java.util.List list = store != null ? store.listTexts(type) : java.util.Collections.emptyList();
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.savedDocuments = list;
        edit.savedDocumentType = SavedDocumentType.valueOf(type.name());
        state.setValue(edit.build());
        logEvent("Saved list loaded", "documentType", type.name(), "count", String.valueOf(list.size()));
    }

    /**
     * J18: loads a saved document into its pane, replacing the pane's text (the screen has asked
     * about unsaved edits and the replacement first). An opened original is clean again.
     */
    public final void openDocument(SavedText document) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        if (document.type == SavedTextType.ORIGINAL) {
            edit.originalDocumentText = document.text;
            edit.originalDocumentLanguageTag = document.languageTag;
            edit.originalCleanTextBaseline = document.text;
            edit.originalDocumentSource = DocumentSource.USER_EDITED;
            edit.editingOriginal = false;
            edit.originalEditDraft = null;
            edit.originalEditedDirty = false;
        } else {
            edit.translationDocumentText = document.text;
            edit.translationDocumentLanguageTag = document.languageTag;
        }
        state.setValue(edit.build());
        logEvent("Saved document opened", "documentType", document.type.name());
    }

    /**
     * J19: deletes one saved document (SuspendTask2 kind 6: the store on the IO dispatcher, then the
     * list in the state and the log); onResult gets whether it was deleted.
     */
    public final void deleteDocument(SavedText document, kotlin.jvm.functions.Function1 onResult) {
        kotlinx.coroutines.BuildersKt.launch(scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SuspendTask2(this, document, onResult, null, (byte) 6));
    }

    /**
     * J19: deletes every saved document of a pane (SuspendTask2 kind 5: DeleteAllTask, then the list
     * reloaded and the log); onResult gets the DeleteSummary, or null if the deletion failed.
     */
    public final void deleteAllDocuments(SavedTextType type, kotlin.jvm.functions.Function1 onResult) {
        kotlinx.coroutines.BuildersKt.launch(scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SuspendTask2(this, type, onResult, null, (byte) 5));
    }

    /**
     * J21: translates the (edited) original again into the translation pane through the document
     * task. The translator delivers the translation (onDocumentTranslated); a failure leaves its
     * message (or "无法完成翻译，请重试") in errorMessage.
     */
    public final void translateOriginalAgain() {
        MainUiState current = currentState();
        String original = SavedDocumentJobsKt.currentOriginalDocument(current).text;
        java.util.ArrayList lines = new java.util.ArrayList();
        for (String line : original.split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line);
            }
        }
        MainUiStateEdit edit = new MainUiStateEdit(current);
        edit.documentTranslationInProgress = true;
        edit.errorMessage = null;
        state.setValue(edit.build());
        logEvent("Document retranslation started", "documentType", SavedTextType.ORIGINAL.name());
        onIo(() -> {
            if (documentTranslator == null) {
                MainUiStateEdit failed = new MainUiStateEdit(currentState());
                failed.errorMessage = "无法完成翻译，请重试";
                state.setValue(failed.build());
                documentTaskEnded();
                return;
            }
            TranslationPipelineTask task = new TranslationPipelineTask(this, "original", null, lines, null,
                    new DocumentTaskCompletion(this), (byte) 4);
            if (task.execute(kotlin.Unit.INSTANCE) != lu.COROUTINE_SUSPENDED) {
                documentTaskEnded();
            }
        });
    }

    /** The translator's delivery of the document's translation into the translation pane. */
    public final void onDocumentTranslated(String translation) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.translationDocumentText = translation;
        edit.translationDocumentLanguageTag = edit.targetLanguage;
        edit.documentTranslationInProgress = false;
        state.setValue(edit.build());
        logEvent("Document retranslation completed", "documentType", SavedTextType.TRANSLATION.name());
    }

    /** The document task has ended; if no translation came, it failed. */
    public final void documentTaskEnded() {
        MainUiState current = currentState();
        if (current.documentTranslationInProgress) {
            MainUiStateEdit edit = new MainUiStateEdit(current);
            edit.documentTranslationInProgress = false;
            if (edit.errorMessage == null) {
                edit.errorMessage = "无法完成翻译，请重试";
            }
            state.setValue(edit.build());
            logEvent("Document retranslation failed", "documentType", SavedTextType.ORIGINAL.name());
        }
    }

    /** J20: starts editing the original, from the text its pane shows. */
    public final void beginOriginalEdit() {
        MainUiState current = currentState();
        MainUiStateEdit edit = new MainUiStateEdit(current);
        edit.editingOriginal = true;
        edit.originalEditDraft = SavedDocumentJobsKt.currentOriginalDocument(current).text;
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

    /**
     * J20: keeps the draft as the original, now the user's text (USER_EDITED) and unsaved; true when
     * it changed (the screen then offers to translate it again).
     */
    public final boolean finishOriginalEdit() {
        MainUiState current = currentState();
        String draft = current.originalEditDraft != null ? current.originalEditDraft : "";
        boolean changed = !draft.equals(SavedDocumentJobsKt.currentOriginalDocument(current).text);
        MainUiStateEdit edit = new MainUiStateEdit(current);
        edit.editingOriginal = false;
        edit.originalEditDraft = null;
        if (changed) {
            edit.originalDocumentText = draft;
            edit.originalDocumentSource = DocumentSource.USER_EDITED;
            edit.originalEditedDirty = true;
            logEvent("Original document edited");
        }
        state.setValue(edit.build());
        return changed;
    }
}
