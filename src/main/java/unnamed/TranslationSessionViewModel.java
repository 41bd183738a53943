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
        if (active && sessionResources instanceof LiveSessionResources) {
            controller.watchLanguagePair(this, (LiveSessionResources) sessionResources);
        }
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
                if (controller.isRunning()) {
                    // A live run drains and completes (J2).
                    controller.stop();
                    return;
                }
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

    /** The 256 newest display receipts (J6), oldest first. */
    public final java.util.ArrayDeque<Object> displayReceipts = new java.util.ArrayDeque<>();

    /** The primary Start/Stop control: stops a live run, or starts one when the screen allows it and the models are ready. */
    public final void startOrStop(android.content.Context context) {
        MainUiState current = currentState();
        SessionPhase phase = current.sessionState;
        if (controller.isRunning() && (phase == SessionPhase.PREPARING || phase == SessionPhase.READY || phase == SessionPhase.LISTENING)) {
            controller.stop();
            return;
        }
        if (!current.canStartOperation()) {
            return;
        }
        LiveSessionResources resources = sessionResources instanceof LiveSessionResources
                ? (LiveSessionResources) sessionResources : new LiveSessionResources(context);
        controller.owner = this;
        if (TranslationRuntime.Companion.installedModel(resources.store) == null) {
            AppLog.INSTANCE.log(LogLevel.WARN, "Session", "Session start blocked by offline model readiness");
            applySnapshot(SessionSnapshot.phase(current.sessionState, null).failed("Offline models are not ready"));
            return;
        }
        if (context.checkSelfPermission(android.Manifest.permission.RECORD_AUDIO) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            applySnapshot(SessionSnapshot.phase(current.sessionState, null).failed("Microphone permission denied"));
            return;
        }
        controller.start(context, resources, current.sourceLanguage, current.targetLanguage, current.silenceTimeoutSeconds);
    }

    /** Retry after a failed or cancelled translation preparation (J10). */
    public final void retryTranslationPreparation() {
        if (!(sessionResources instanceof LiveSessionResources)) {
            return;
        }
        MainUiState current = currentState();
        controller.owner = this;
        controller.prepareTranslation((LiveSessionResources) sessionResources, SessionController.sourceTag(current.sourceLanguage),
                current.targetLanguage);
    }

    /** The screen shows (a non-null candidate) or no longer shows a translation; kept as a receipt (J6). */
    public final void onTranslationDisplayed(Object candidate) {
        synchronized (displayReceipts) {
            if (displayReceipts.size() == 256) {
                displayReceipts.removeFirst();
            }
            displayReceipts.addLast(candidate == null ? "unobserved" : candidate);
        }
        AppLog.INSTANCE.log(LogLevel.DEBUG, "Display", candidate == null ? "Translation display unobserved" : "Translation display observed");
    }

    /** Folds what the live run reports into the screen's state. */
    public final synchronized void applySnapshot(SessionSnapshot snapshot) {
        state.setValue(snapshot.applyTo(currentState()));
    }
}
