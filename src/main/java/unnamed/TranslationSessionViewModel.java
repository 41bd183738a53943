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

    /** The diagnostics attachment writer Feedback uses (DiagnosticsSnapshotTask kind 3), made on first use. */
    public LegacyFileSource idGenerator;

    /**
     * Feedback (menu): zips the app's log files into diagnostics-attachments/ (one archive kept)
     * and offers the archive through a share request. When that fails, runtimeFeedback holds
     * the reason ("No app is available..." or "Could not prepare or share..."); otherwise null.
     */
    public final void exportFeedback(android.content.Context context) {
        RunDiagnostics.get(context).tracker.onEvent(new RuntimeEvent(EventCategory.INTERACTION, "User feedback requested", EventKind.EMPTY, 8));
        synchronized (this) {
            if (idGenerator == null) {
                idGenerator = new LegacyFileSource(context.getCacheDir(),
                        () -> (java.util.List<LogFile>) (java.util.List) AppLogger.snapshotLogs(AppLogger.INSTANCE),
                        new Callback() {
                            @Override
                            public Object get() {
                                return System.currentTimeMillis();
                            }
                        });
            }
        }
        String language = currentState().interfaceLanguage;
        ShareResult result;
        try {
            java.io.File archive = (java.io.File) new DiagnosticsSnapshotTask(this, null, (byte) 3).invokeSuspend(kotlin.Unit.INSTANCE);
            android.content.Intent request = DiagnosticsShare.buildRequest(language, FileUris.forFile(context, archive).toString());
            try {
                new ShareLauncher(context).launch(request);
                result = ShareResult.OPENED;
            } catch (NoHandlerException noHandler) {
                result = ShareResult.UNAVAILABLE;
            }
        } catch (Exception e) {
            result = ShareResult.FAILED;
        }
        String feedback = result == ShareResult.OPENED ? null
                : result == ShareResult.UNAVAILABLE
                        ? DiagnosticsShare.pick(language, "\u6ca1\u6709\u53ef\u7528\u7684\u5e94\u7528\u53ef\u4ee5\u63a5\u6536\u8bca\u65ad\u9644\u4ef6\u3002",
                                "No app is available to receive the diagnostics attachment.",
                                "N\u00e3o h\u00e1 aplica\u00e7\u00f5es dispon\u00edveis para receber o anexo de diagn\u00f3sticos.")
                        : DiagnosticsShare.pick(language, "\u65e0\u6cd5\u521b\u5efa\u6216\u5171\u4eab\u8bca\u65ad\u9644\u4ef6\uff0c\u8bf7\u91cd\u8bd5\u3002",
                                "Could not prepare or share diagnostics. Please try again.",
                                "N\u00e3o foi poss\u00edvel preparar ou partilhar os diagn\u00f3sticos. Tente novamente.");
        state.setValue(MainUiState.copy(currentState(), null, null, null, null, null, null, null, null, 0L, 0L, null, null,
                null, null, 0, false, false, false, null, 0, 0, null, null, null, null, false, null, null, null, 0f, null, null,
                feedback, null, null, null, null, null, null, null, null, false, false, null, null, false, ~0, ~0x8));
    }
}
