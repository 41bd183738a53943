package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The main screen's view model (descriptor strings call it MainViewModel), created by MainActivity
 * through its factory, TypedHolder kind 28, over the app component. It holds the screen's state,
 * MainUiState, in uiState, and takes the screen's events through handleUiEvent. The start needs
 * the state, the active flag, the Stop event and what MainActivity.shutdown releases; the live run,
 * the models, the saved documents and the settings add their parts (see the notes below).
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
    // The app component's other parts: the saved documents' store, the live run's resources; the rest stay null.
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
    /** The ids of the loaded recognition and translation models that MainActivity.shutdown releases; null for none. */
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
        if (sessionResources instanceof LiveSessionResources) {
            documentTranslator = new SessionDocumentTranslator(this, (LiveSessionResources) sessionResources);
        }
        startModelSetup();
        RuntimeLogFollower.follow(scope(), this);
    }

    public MainUiState currentState() {
        return (MainUiState) state.getValue();
    }

    /** The screen is started (true) or stopped (false, unless for a configuration change). */
    public void setActive(boolean active) {
        this.active = active;
        if (active && sessionResources instanceof LiveSessionResources) {
            controller.watchLanguagePair(this, (LiveSessionResources) sessionResources);
        } else if (!active && !controller.isRunning()) {
            // Idle release: the screen is left idle, so its preloaded recogniser is let go.
            translationService.releaseIdleAsr();
        }
    }

    /**
     * One event from the screen. Stop ends a preparing, ready or listening session. A live run
     * drains and completes; with no run going there is nothing to drain, so the session ends at
     * once (COMPLETED) and can't be stopped again.
     */
    public void handleUiEvent(UiEvent event) {
        if (event instanceof UiEventStop) {
            MainUiState current = currentState();
            SessionPhase phase = current.sessionState;
            if (phase == SessionPhase.PREPARING || phase == SessionPhase.READY || phase == SessionPhase.LISTENING) {
                if (controller.isRunning()) {
                    // A live run drains and completes; the screen was left, which is the stop's reason.
                    controller.stop(false, "lifecycle");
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

    // ---- Main screen handlers ----

    private android.content.SharedPreferences languageStore() {
        return (android.content.SharedPreferences) preferences.backing;
    }

    /** The source language picked in the control bar ("auto" for automatic detection), stored as source_language. */
    public final void setSourceLanguage(String code) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.sourceLanguage = code.equals("auto") ? AutoSourceLanguage.INSTANCE : new ExplicitLanguage(code);
        languageStore().edit().putString("source_language", code).apply();
        AppLogger.INSTANCE.info("MainViewModel", "Source language changed");
        state.setValue(edit.build());
        languagesUpdated();
    }

    /** The target language picked in the control bar, stored as target_language. */
    public final void setTargetLanguage(String code) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.targetLanguage = code;
        languageStore().edit().putString("target_language", code).apply();
        AppLogger.INSTANCE.info("MainViewModel", "Target language changed");
        state.setValue(edit.build());
        languagesUpdated();
    }

    /** A language picked in the control bar is confirmed with "Languages updated". */
    private void languagesUpdated() {
        if (sessionResources instanceof LiveSessionResources) {
            android.widget.Toast.makeText(((LiveSessionResources) sessionResources).context, UiStrings.localize(currentState().interfaceLanguage,
                    "语言已更新", "Languages updated", "Idiomas atualizados"), android.widget.Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Swaps source and target. Automatic detection has no language to become the target, so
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

    /** Back to the default pane shares (two panes 0.5, three panes 0.28/0.28/0.44). */
    public final void resetPaneWeights() {
        storePaneWeights(0.5F, java.util.Arrays.asList(0.28F, 0.28F, 0.44F));
    }

    /**
     * A divider dragged by delta pixels over panes sharing size pixels. With two panes the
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

    /** A pane's text size step (0 the default), stored as source_/target_font_size_step. */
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

    /** A pane's text to the clipboard under its label ("Source transcript", "Translation"), then "Copied". */
    public final void copyText(android.content.Context context, String label, String text, String language) {
        android.content.ClipboardManager manager = (android.content.ClipboardManager) context.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(android.content.ClipData.newPlainText(label, text));
        android.widget.Toast.makeText(context, UiStrings.localize(language, "已复制", "Copied", "Copiado"), android.widget.Toast.LENGTH_SHORT).show();
    }

    /** A pane's text to the system share sheet. */
    public final void shareText(android.content.Context context, String label, String text) {
        android.content.Intent send = new android.content.Intent(android.content.Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(android.content.Intent.EXTRA_SUBJECT, label);
        send.putExtra(android.content.Intent.EXTRA_TEXT, text);
        android.content.Intent chooser = android.content.Intent.createChooser(send, label);
        chooser.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    /** Shows or hides the debug pane. */
    public final void setDebugVisible(boolean visible) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.debugVisible = visible;
        state.setValue(edit.build());
    }

    /** The "Save records" switch, stored as save_records. */
    public final void setSaveRecords(boolean save) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.saveRecords = save;
        languageStore().edit().putBoolean("save_records", save).apply();
        state.setValue(edit.build());
    }

    /** The app language, stored as interface_language; the whole screen relabels from the state. */
    public final void setInterfaceLanguage(String language) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.interfaceLanguage = language;
        uiPreferences.preferences.edit().putString("interface_language", language).apply();
        state.setValue(edit.build());
    }

    /** The menu's "Support the developer". */
    public final void openSupport(android.content.Context context) {
        // The first commit has no purchase or billing code: the entry thanks the user, as its
        // strings say, and the log records the request.
        AppLogger.INSTANCE.info("MainViewModel", "Support requested");
        String english = "Thank you for your support!";
        android.widget.Toast.makeText(context, UiStrings.localize(currentState().interfaceLanguage, "感谢您的支持！", english, "Obrigado pelo seu apoio!"),
                android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The menu's "Rate on Google Play": the app's store listing. */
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

    // Offline models: the installer's state is folded into uiState (offlineModelSetup,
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
            SessionToken setupClaim = activeSession;
            new StateReducer(this, (byte) 3).j(installerState, null);
            if (installerState.status == InstallStatus.READY) {
                refreshInstalledModels();
                // Translation, which could not be prepared without the models, is prepared again: the
                // reducer has let go of the model setup's claim, or the preparation failed before the
                // models were imported.
                if (setupClaim != null && activeSession == null
                        || currentState().translationResourceState.phase == ResourceStatus.FAILED) {
                    retryTranslationPreparation();
                }
                // The source's recogniser is preloaded (PreloadTask).
                if (sessionResources instanceof LiveSessionResources) {
                    translationService.startPreload((LiveSessionResources) sessionResources,
                            SessionController.sourceTag(currentState().sourceLanguage));
                }
            }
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

    /** The 256 newest display receipts, oldest first. */
    public final java.util.ArrayDeque<Object> displayReceipts = new java.util.ArrayDeque<>();

    /** The primary Start/Stop control: stops a live run, or starts one when the screen allows it and the models are ready. */
    public final void startOrStop(android.content.Context context) {
        MainUiState current = currentState();
        SessionPhase phase = current.sessionState;
        if (controller.isRunning() && (phase == SessionPhase.PREPARING || phase == SessionPhase.READY || phase == SessionPhase.LISTENING)) {
            // The in-app review flow starts from this entry.
            AppLog.INSTANCE.log(LogLevel.INFO, "UI", "STOP_CLICK sessionId=" + (current.operationIdentity != null ? current.operationIdentity : "none"));
            translationService.stopRun(controller.currentRunId());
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
            microphoneDenied();
            return;
        }
        controller.startTranslation(this, context, resources, current);
        setOperationIdentity(controller.currentRunId());
    }

    /** The microphone permission was refused: the screen says so. */
    public final void microphoneDenied() {
        applySnapshot(SessionSnapshot.phase(currentState().sessionState, null).failed("Microphone permission denied"));
    }

    /** Retry after a failed or cancelled translation preparation. */
    public final void retryTranslationPreparation() {
        if (!(sessionResources instanceof LiveSessionResources)) {
            return;
        }
        MainUiState current = currentState();
        controller.owner = this;
        controller.prepareTranslation((LiveSessionResources) sessionResources, SessionController.sourceTag(current.sourceLanguage),
                current.targetLanguage);
    }

    /** The screen shows (a non-null candidate) or no longer shows a translation; kept as a receipt. */
    public final void onTranslationDisplayed(Object candidate) {
        synchronized (displayReceipts) {
            if (displayReceipts.size() == 256) {
                displayReceipts.removeFirst();
            }
            displayReceipts.addLast(candidate == null ? "unobserved" : candidate);
        }
        // The receipt goes to the run's event log (its diagnostics), as the run's other events do.
        EventLogger.record(runtimeEventLog, new RuntimeEvent(EventCategory.TRANSLATION, candidate == null ? "Translation display unobserved"
                : "Translation display observed", java.util.Collections.singletonMap("language", currentState().targetLanguage), 8));
    }

    /** Folds what the live run reports into the screen's state. */
    public final synchronized void applySnapshot(SessionSnapshot snapshot) {
        if (snapshot.resources != null) {
            new StateReducer(this, (byte) 4).j(snapshot.resources, null);
        }
        state.setValue(snapshot.applyTo(currentState()));
        foldRun(snapshot);
        if (snapshot.resources != null && snapshot.resources.phase == ResourceStatus.READY) {
            refreshInstalledModels();
        }
    }

    /**
     * Models installed since the start (through the sheet, or found by a prepared translation) are
     * registered, and the screen's engine capabilities follow the selected engine's entry.
     */
    private synchronized void refreshInstalledModels() {
        if (modelRegistry == null || !(sessionResources instanceof LiveSessionResources)) {
            return;
        }
        modelRegistry.refresh((LiveSessionResources) sessionResources);
        MainUiState current = currentState();
        RegisteredModel model = modelRegistry.find(current.selectedEngine);
        EngineCapabilities capabilities = model != null ? model.capabilities : null;
        if (!IdentityUtils.isEqual(capabilities, current.engineCapabilities)) {
            MainUiStateEdit edit = new MainUiStateEdit(current);
            edit.engineCapabilities = capabilities;
            state.setValue(edit.build());
        }
    }
    /**
     * About's privacy-policy button opens the policy in a browser (ACTION_VIEW, BROWSABLE).
     * With no browser installed, or when the start is refused, the user is told so. True when the
     * browser was started.
     */
    public final boolean openPrivacyPolicy(android.content.Context context) {
        return PrivacyPolicyLink.open(context, currentState().interfaceLanguage);
    }

    /** An action of the settings sheets: SetInterfaceLanguageAction changes the app language. */
    public final void onUiAction(UiAction action) {
        if (action instanceof SetInterfaceLanguageAction) {
            setInterfaceLanguage(((SetInterfaceLanguageAction) action).language);
        }
    }

    // ---- Saved documents and document translation ----

    /** The document task's bookkeeping (TranslationPipelineTask kind 4). */
    public final ActiveDocuments activeDocuments = new ActiveDocuments();
    /** The translator of whole documents (a document run of the controller), set with the session resources. */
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
     * The pane's Save entry. With no text there is nothing to save (the dialog says so);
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
     * Saves the requested text under name (SaveDocumentAction, off the main thread), replacing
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

    /** Opens the saved list of a pane: its documents, newest first, into the state. */
    public final void startMode(SavedTextType type) {
        onIo(() -> reload(type));
    }

    /** Reads the saved list of a pane again into the state (the delete tasks call it). */
    public final void reload(SavedTextType type) {
        SavedTextStore store = getSavedTextStore();
        java.util.List list = store != null ? store.listTexts(type) : java.util.Collections.emptyList();
        kotlinx.coroutines.flow.MutableStateFlow<MainUiState> flow = getUiStateFlow();
        MainUiState before;
        MainUiState after;
        do {
            before = flow.getValue();
            MainUiStateEdit edit = new MainUiStateEdit(before);
            edit.savedDocuments = list;
            edit.savedDocumentType = SavedDocumentType.valueOf(type.name());
            after = edit.build();
        } while (!flow.compareAndSet(before, after));
        logEvent("Saved list loaded", "documentType", type.name(), "count", String.valueOf(list.size()));
    }

    /**
     * Loads a saved document into its pane, replacing the pane's text (the screen has asked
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
     * Deletes one saved document (SuspendTask2 kind 6: the store on the IO dispatcher, then the
     * list in the state and the log); onResult gets whether it was deleted.
     */
    public final void deleteDocument(SavedText document, kotlin.jvm.functions.Function1 onResult) {
        kotlinx.coroutines.BuildersKt.launch(scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SuspendTask2(this, document, onResult, null, (byte) 6));
    }

    /**
     * Deletes every saved document of a pane (SuspendTask2 kind 5: DeleteAllTask, then the list
     * reloaded and the log); onResult gets the DeleteSummary, or null if the deletion failed.
     */
    public final void deleteAllDocuments(SavedTextType type, kotlin.jvm.functions.Function1 onResult) {
        kotlinx.coroutines.BuildersKt.launch(scope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SuspendTask2(this, type, onResult, null, (byte) 5));
    }

    /**
     * Translates the (edited) original again into the translation pane through the document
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

    /** Starts editing the original, from the text its pane shows. */
    public final void beginOriginalEdit() {
        MainUiState current = currentState();
        MainUiStateEdit edit = new MainUiStateEdit(current);
        edit.editingOriginal = true;
        edit.originalEditDraft = SavedDocumentJobsKt.currentOriginalDocument(current).text;
        state.setValue(edit.build());
    }

    /** The edit draft as typed. */
    public final void updateOriginalDraft(String draft) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.originalEditDraft = draft;
        state.setValue(edit.build());
    }

    /** Leaves editing without keeping the draft. */
    public final void cancelOriginalEdit() {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.editingOriginal = false;
        edit.originalEditDraft = null;
        state.setValue(edit.build());
    }

    /**
     * Keeps the draft as the original, now the user's text (USER_EDITED) and unsaved; true when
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

    /** The speech segmentation sheet's draft and open dropdown (null draft while it is closed). */
    public final SettingState speechSettings = new SettingState();

    /** Opens the speech segmentation sheet on the settings stored for the current model type. */
    public final void openSpeechSettings() {
        MainUiState current = currentState();
        speechSettings.expanded.setValue(-1);
        speechSettings.setValue(new AdvancedSettings(current.maxSegmentDurationMs, settingsStore.sensitivityFor(current.speechSettingsProfile),
                current.endSilenceDurationMs, current.silenceTimeoutSeconds, current.debugVisible));
    }

    /** The speech segmentation sheet's Cancel: the draft goes, nothing is stored. */
    public final void cancelSpeechSettings() {
        speechSettings.setValue(null);
    }

    /**
     * The sheet's Apply: the draft's segmentation settings are stored for the current model type, its
     * no-speech stop as silence_timeout_seconds; "Debug visibility updated" when only the debug
     * switch changed, else "Speech settings updated".
     */
    public final void applySpeechSettings(android.content.Context context) {
        MainUiState current = currentState();
        AdvancedSettings draft = (AdvancedSettings) speechSettings.getValue();
        boolean onlyDebug = draft.debugVisible != current.debugVisible && draft.segmentDurationMs == current.maxSegmentDurationMs
                && draft.sentencePauseMs == current.endSilenceDurationMs && draft.noSpeechStopSeconds == current.silenceTimeoutSeconds
                && draft.sensitivity == settingsStore.sensitivityFor(current.speechSettingsProfile);
        settingsStore.save(current.speechSettingsProfile, draft.sensitivity, draft.segmentDurationMs, draft.sentencePauseMs);
        languageStore().edit().putInt("silence_timeout_seconds", draft.noSpeechStopSeconds).apply();
        storeSpeechSettings(draft.segmentDurationMs, draft.sentencePauseMs, draft.noSpeechStopSeconds, draft.debugVisible);
        speechSettings.setValue(null);
        String text = onlyDebug ? "Debug visibility updated" : "Speech settings updated";
        android.widget.Toast.makeText(context, UiStrings.localize(current.interfaceLanguage, onlyDebug ? "调试显示已更新" : "语音设置已更新", text,
                onlyDebug ? "Visibilidade da depuração atualizada" : "Definições de voz atualizadas"), android.widget.Toast.LENGTH_SHORT).show();
    }

    /** The sheet's Restore defaults: the current model type's stored settings and the no-speech stop go back to their defaults. */
    public final void restoreSpeechSettings(android.content.Context context) {
        MainUiState current = currentState();
        settingsStore.clear(current.speechSettingsProfile);
        languageStore().edit().remove("silence_timeout_seconds").apply();
        SegmentTiming defaults = settingsStore.timingFor(current.speechSettingsProfile);
        storeSpeechSettings(defaults.maxSegmentMillis, defaults.silenceMillis, 15, current.debugVisible);
        speechSettings.setValue(null);
        android.widget.Toast.makeText(context, UiStrings.localize(current.interfaceLanguage, "语音设置已恢复默认", "Speech settings restored",
                "Definições de voz repostas"), android.widget.Toast.LENGTH_SHORT).show();
    }

    private void storeSpeechSettings(long maxSegmentMs, long endSilenceMs, int silenceTimeoutSeconds, boolean debugVisible) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.maxSegmentDurationMs = maxSegmentMs;
        edit.endSilenceDurationMs = endSilenceMs;
        edit.silenceTimeoutSeconds = silenceTimeoutSeconds;
        edit.debugVisible = debugVisible;
        state.setValue(edit.build());
    }

    /** The running session's id in the state (its run id), which the Stop entry names for the review flow. */
    public final synchronized void setOperationIdentity(String id) {
        MainUiStateEdit edit = new MainUiStateEdit(currentState());
        edit.operationIdentity = id;
        state.setValue(edit.build());
    }

    // The live run's fast finish, through the first commit's TranslationFinishCoroutine.
    /** What TranslationFinishCoroutine ends the run through. */
    public final SessionController sessionStore = controller;
    /** TranslationFinishCoroutine's log. */
    public final Logger runtimeConfig = new Logger("MainViewModel");

    /** The screen's state as a typed mutable flow (the flow under state), as TranslationFinishCoroutine reads and sets it. */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.MutableStateFlow<MainUiState> getUiStateFlow() {
        return (kotlinx.coroutines.flow.MutableStateFlow<MainUiState>) state.flow;
    }

    public final void syncSessionState(MainUiState newState) {
        state.setValue(newState);
    }

    /** Finish fast: the live run stops and drops its queued work (cancelled counts reach the state). */
    public final void fastFinish() {
        String runId = controller.currentRunId();
        if (runId != null) {
            controller.owner = this;
            controller.launchFastFinish(this, runId);
        }
    }

    // ---- The first commit's StateReducer on the live path ----
    // StateReducer folds the installer's state (kind 3), the translation resources of the pair shown
    // (kind 4) and the run's whole snapshot (default kind) into the screen's state, and keeps the
    // gate between the model setup and a run, the display records and the run's timing below.

    /** The gate between the model setup and a run. */
    public final SessionGate sessionState = new SessionGate();
    /** The model setup's claim on the gate while models are missing. */
    public volatile SessionToken activeSession;
    /** A run's claim on the gate, and that run's id. */
    public volatile SessionToken documentSession;
    public volatile String documentRunId;
    /** Raised once a run has held the screen. */
    public final StateFlow2 busyState = new StateFlow2(Boolean.FALSE);
    /** The sequence number of the last runtime event taken (kind 1). */
    public volatile long lastSnapshotId = Long.MIN_VALUE;
    /** When capture last stopped (monotonic ns), from the AUDIO "Capture stopped" event. */
    public volatile Long stopRequestNanos;
    /** The pair translation was last prepared for by updateAutoTranslation; a cancel of that pair forgets it. */
    public volatile AdmitResult requestedLanguagePair;
    public volatile boolean clearPairOnCancel = true;
    /** A gracefully draining run that a document translation waits for (trackRun), until it ends (finishRun). */
    public volatile String pendingText;
    /** The target language whose translations wait for the screen's display receipt, the language last seen, and the last position queued. */
    public volatile String pendingAction;
    public volatile String lastEventNanos;
    public volatile long lastDisplayedSequence = Long.MIN_VALUE;
    public final DisplayReceiptRecorder eventRecorder = new DisplayReceiptRecorder();
    /** When the current run started (monotonic ns), and whether it is timed. */
    public volatile Long runStartNanos;
    public volatile boolean runTimingActive;
    /** Where session runtime events go (the app's run diagnostics), once a run has started from a screen. */
    public volatile EventLogger runtimeEventLog;
    /** The run's whole snapshot as last folded, and the last announcement made. */
    public SessionSnapshot runSnapshot;
    public volatile String lastAnnouncement;

    /** A run report laid over the run's whole snapshot, folded by StateReducer. A new run starts its timing and display records. */
    private void foldRun(SessionSnapshot snapshot) {
        if (snapshot.phase == SessionPhase.PREPARING && (runSnapshot == null || !runSnapshot.busy)) {
            runStartNanos = System.nanoTime();
            pendingAction = currentState().targetLanguage;
            if (runtimeEventLog == null && sessionResources instanceof LiveSessionResources) {
                runtimeEventLog = RunDiagnostics.get(((LiveSessionResources) sessionResources).context).tracker;
            }
        }
        runSnapshot = snapshot.over(runSnapshot, currentState(), controller.currentRunId(), runStartNanos);
        new StateReducer(this, (byte) 5).j(runSnapshot, null);
    }

    /**
     * Automatic preparation: while no run or model setup holds the gate, a language pair other than
     * the one last prepared gets translation prepared.
     */
    public final void updateAutoTranslation() {
        MainUiState current = currentState();
        if (!(sessionResources instanceof LiveSessionResources) || sessionState.state != SessionStage.READY) {
            return;
        }
        String source = SessionController.sourceTag(current.sourceLanguage);
        AdmitResult pair = new AdmitResult(new LanguageCode(source), new LanguageCode(current.targetLanguage));
        if (IdentityUtils.same(pair, requestedLanguagePair)) {
            return;
        }
        requestedLanguagePair = pair;
        controller.owner = this;
        controller.prepareTranslation((LiveSessionResources) sessionResources, source, current.targetLanguage);
    }

    /** An announcement for the user (e.g. "Translation ready"), logged and kept as the last one. */
    public final void announce(String text) {
        lastAnnouncement = text;
        AppLog.INSTANCE.log(LogLevel.INFO, "UI", "Announcement: " + text);
    }

    public final void trackRun(String runId) {
        pendingText = runId;
    }

    /** A run this view model started: the one holding the gate, or its controller's current run. */
    public final boolean isOwnRun(String runId) {
        return runId != null && (runId.equals(documentRunId) || runId.equals(controller.currentRunId()));
    }

    public final void finishRun(String runId) {
        if (IdentityUtils.same(pendingText, runId)) {
            pendingText = null;
        }
    }

    /** The run has ended: its timing stops, and the summary goes to the log. */
    public final void logRunEnd(SessionPhase phase, int segments, long elapsedMs) {
        runStartNanos = null;
        runTimingActive = false;
        AppLog.INSTANCE.log(LogLevel.INFO, "Session", "Run ended state=" + phase.name() + " segments=" + segments + " elapsedMs=" + elapsedMs);
    }

    /** The session service (PreloadTask): the source's recogniser is preloaded once the models are READY and released when the screen is left idle, and Stop finishes the run through it. */
    public final TranslationService translationService = new TranslationService(this);

    /** The language pair (source tag, target) last seen changing; ScreenJobRunner kind 1 prepares only while it still holds. */
    public volatile kotlin.Pair<String, String> lastLanguagePair;

    /**
     * The target to prepare for the source tag {@code source} now: the screen's target while its source is still
     * {@code source}, else null (the pair has moved on and the newer change prepares).
     */
    public final String scheduleDelayedAction(String source) {
        MainUiState current = currentState();
        return SessionController.sourceTag(current.sourceLanguage).equals(source) ? current.targetLanguage : null;
    }

    /** Where the saved-list load (SuspendBlock kind 15) reports its analytics event. */
    public final DocumentLog analytics = eventLog;

    /** True once an idle speech recogniser could not be released (SuspendBlock kind 14). */
    public final StateFlow2 asrUnavailable = new StateFlow2(false);
}
