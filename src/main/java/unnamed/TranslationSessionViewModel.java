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
        startModelSetup();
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

    // Offline models (issue 6): the installer's state is folded into uiState (offlineModelSetup,
    // with its message as the error text), the check runs at start, and the sheet's buttons call
    // checkModels, installModels and cancelModelInstall.

    /** The installer the setup coordinator built, or null without the app component's model parts. */
    public final ModelInstaller modelInstaller() {
        return setupCoordinator != null ? setupCoordinator.installer : null;
    }

    /** Follows the installer's state, removes retired model files and runs the start's check. */
    private void startModelSetup() {
        ModelInstaller installer = modelInstaller();
        if (installer == null) {
            return;
        }
        ModelSetupFollower.follow(scope(), installer, installerState -> {
            applyInstallerState(installerState);
            return kotlin.Unit.INSTANCE;
        });
        try {
            setupCoordinator.cleanupRetired.invoke();
        } catch (RuntimeException failure) {
            // A retired file that can't be removed now is tried again at the next start.
            new Logger("ModelSetup").log("Retired model cleanup failed errorType=" + failure.getClass().getSimpleName());
        }
        checkModels();
    }

    /** The screen's copy of the installer state: offlineModelSetup and errorMessage change, the rest stays. */
    private void applyInstallerState(InstallerState installerState) {
        state.setValue(MainUiState.copy(currentState(), null, null, null, null, null, null, null, null, 0L, 0L, null, null, null,
                null, 0, false, false, false, null, 0, 0, null, installerState.message, installerState, null, false, null, null,
                null, 0f, null, null, null, null, null, null, null, null, null, null, null, false, false, null, null, false,
                -50331649, 524287));
    }

    /** The models the source language needs, checked against the store ("Check models", and at start). */
    public final void checkModels() {
        ModelInstaller installer = modelInstaller();
        if (installer != null) {
            MainUiState current = currentState();
            installer.check(scope(), current.sourceLanguage, modelConfigTag(current));
        }
    }

    /**
     * "Download and prepare": installs what the last check found missing. On a metered network the
     * first call only asks for confirmation (the sheet's warning); the second call installs.
     */
    public final void installModels() {
        ModelInstaller installer = modelInstaller();
        if (installer != null) {
            installer.authorize(scope());
        }
    }

    /** Cancel on the sheet: stops a running check or install; missing models stay required. */
    public final void cancelModelInstall() {
        ModelInstaller installer = modelInstaller();
        if (installer != null) {
            installer.cancel();
        }
    }

    /** The language configuration a check is for: source and target, e.g. "en>zh-Hans". */
    static String modelConfigTag(MainUiState current) {
        String source = current.sourceLanguage instanceof ExplicitLanguage ? ((ExplicitLanguage) current.sourceLanguage).code : "auto";
        return source + ">" + current.targetLanguage;
    }
}
