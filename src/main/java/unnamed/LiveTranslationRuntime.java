package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The app component: what the whole process shares, built once and lazily by
 * AppComponentInitializer (tag 7) on first access to TranslationApplication.appComponent$delegate.
 * MainActivity's view-model factory (TypedHolder kind 28) reads it to build the
 * TranslationSessionViewModel. It builds the model files, downloads and imports, the live run's
 * resources and the record store (the saved documents); the engine host, audio, permissions,
 * exporter, clipboard and language resources stay null.
 */
public final class LiveTranslationRuntime {
    public final Context context;
    public final File noBackupDir;
    /** The interface preferences (language, pane shares, text sizes). */
    public final UiPreferences filesDirHelper;
    /** The session's language and recording preferences. */
    public final LanguagePreferences preferences;
    /** The selected recognition engine's id. */
    public final String hostId;
    public final ModelRegistry modelRegistry;
    public final ProfileResolver runtimeSource;
    public final SegmentTimingStore settingsStore;
    // The constructor builds the model parts, the record store and the session resources; the rest stay null.
    public Object engineHost;
    public Object modelFiles;
    public Object modelDownloads;
    public Object setupResources;
    public Object modelImports;
    public Object recordStore;
    public Object audioInput;
    public Object audioOutput;
    public Object permissions;
    public Object exporter;
    public Object clipboard;
    public Object sessionResources;
    public Object languageResources;
    public volatile boolean shutDown;

    public LiveTranslationRuntime(Context context) {
        Context app = context.getApplicationContext();
        this.context = app;
        this.noBackupDir = app.getNoBackupFilesDir();
        SharedPreferences ui = app.getSharedPreferences("livoce_ui", Context.MODE_PRIVATE);
        SharedPreferences session = app.getSharedPreferences("livoce_session", Context.MODE_PRIVATE);
        this.filesDirHelper = new UiPreferences(ui);
        this.preferences = new LanguagePreferences(session);
        this.hostId = session.getString("selected_engine", "parakeet");
        this.modelRegistry = new ModelRegistry();
        this.runtimeSource = new ProfileResolver();
        this.settingsStore = new SegmentTimingStore(session);
        buildModelParts(app);
        this.sessionResources = new LiveSessionResources(app);
        // The view model's factory finds the selected engine's capabilities here.
        modelRegistry.refresh((LiveSessionResources) sessionResources);
        // The saved documents: the view model gets them as its record store.
        this.recordStore = new SavedTextStore(app);
        clearDebugFolders();
        startSetup();
    }

    /** Retired Parakeet int8 model files are removed from the model folder. */
    public void cleanupRetiredParakeetInt8() {
        File retired = new File(noBackupDir, "parakeet-int8");
        File[] files = retired.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        retired.delete();
    }

    /** Called by MainActivity.shutdown once the session is closed: releases every model the registry holds. */
    public void shutdown() {
        if (shutDown) {
            return;
        }
        shutDown = true;
        modelRegistry.releaseAll();
        if (sessionResources instanceof LiveSessionResources) {
            ((LiveSessionResources) sessionResources).closeTranslationResources();
            TranslationServiceKt.releaseAsr((LiveSessionResources) sessionResources);
        }
        mainJob.cancel(null);
    }

    /** The offline models' store: one folder per installed resource under noBackupFilesDir/models. */
    public ModelStore modelStore;

    /** The built-in model catalogue. */
    public final com.brirobex.livoce.data.model.StaticModelResourceDirectory resourceDirectory() {
        return com.brirobex.livoce.data.model.StaticModelResourceDirectory.INSTANCE;
    }

    /**
     * The installer's parts, shared by every view model's installer (ModelSetupCoordinator): the
     * check over the catalogue and the store (modelFiles), the downloads watched by the network
     * callback (modelDownloads), the network and legacy folders (setupResources) and the legacy
     * import (modelImports).
     */
    private void buildModelParts(Context app) {
        Logger logger = new Logger("ModelInstall");
        this.modelStore = new ModelStore(new File(noBackupDir, "models"));
        LegacyFileSource legacy = new LegacyFileSource(app);
        this.modelFiles = new ComponentContainer(modelStore, resourceDirectory(), legacy);
        this.modelDownloads = new ResourceInstaller(new ModelDownloader(modelStore, logger),
                (android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE), logger);
        this.setupResources = legacy;
        this.modelImports = new LegacyModelImporter(modelStore, legacy, new File(app.getCacheDir(), "model-import"));
    }

    /** The exit teardown (the menu's Exit), built once on first use. */
    private TeardownCoordinator exitTeardown;
    /** What the last exit teardown did (the log is closed by its last component). */
    public volatile TeardownResult lastTeardownResult;
    /** Each exit cleanup failure as "component type outcome", in the order reported. */
    public final java.util.List<String> exitCleanupFailures = new java.util.concurrent.CopyOnWriteArrayList<>();

    public synchronized TeardownCoordinator exitTeardown() {
        if (exitTeardown == null) {
            exitTeardown = ExitTeardownKt.exitTeardownCoordinator(this);
        }
        return exitTeardown;
    }

    /** The teardown's failure reporter (ThreeStringAdapter): a component that failed or ran out of time. */
    public void reportExitCleanupFailure(String component, String exceptionType, String outcome) {
        exitCleanupFailures.add(component + " " + exceptionType + " " + outcome);
        AppLogger.writeLog(AppLogger.INSTANCE, LogLevel.WARN, "MainActivity",
                "Exit teardown cleanup failed component=" + component + " type=" + exceptionType + " outcome=" + outcome, null, 24);
    }

    /**
     * The debug folders an earlier process left (debug-traces, debug-segment-audio) are
     * deleted at start, off the main thread (SuspendTask tag 0, best effort).
     */
    public final kotlinx.coroutines.Job clearDebugFolders() {
        SuspendTask cleanup = new SuspendTask(this, null, (byte) 0);
        return kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (kotlin.jvm.functions.Function2) cleanup::combine);
    }

    // The runtime's start-up steps (SetupStepsInvoker): the session coordinator is prepared (labels 0
    // and 1) and started (2), the English translator warmed (3); label 4 waits for the runtime's end.
    /** Lives as long as the runtime; shutdown ends it. */
    public final kotlinx.coroutines.CompletableJob mainJob = kotlinx.coroutines.SupervisorKt.SupervisorJob(null);
    public final SessionCoordinatorFactory coordinatorFactory = new SessionCoordinatorFactory(this);
    /** The runtime's session coordinator, made by coordinatorFactory. */
    public volatile SessionController coordinator;
    public volatile TranslationPipeline pipeline;
    public volatile kotlinx.coroutines.Job setupJob;

    /** Runs the start-up steps in order, off the main thread; a failed step is logged and the rest still run. */
    public final kotlinx.coroutines.Job startSetup() {
        pipeline = new TranslationPipeline(((LiveSessionResources) sessionResources).store, TranslationLanguagePolicy.DEFAULT);
        final LiveTranslationRuntime owner = this;
        setupJob = kotlinx.coroutines.BuildersKt.launch(
                kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainJob.plus(kotlinx.coroutines.Dispatchers.getIO())),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> TranslationPipelineKt.runSetupSteps(owner, continuation));
        return setupJob;
    }

    // ResourceTaskFactory's parts: the diagnostics' own thread (kind 0 closes it) and the live run's
    // microphone while one is held by the component (the teardown's microphone part closes it).
    public final kotlinx.coroutines.ExecutorCoroutineDispatcher diagnosticsFlow = kotlinx.coroutines.ExecutorsKt.from(
            java.util.concurrent.Executors.newSingleThreadExecutor(r -> {
                Thread thread = new Thread(r, "diagnostics");
                thread.setDaemon(true);
                return thread;
            }));
    public volatile MicrophoneCapture microphone;
}
