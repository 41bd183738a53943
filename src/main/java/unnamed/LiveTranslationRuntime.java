package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

/**
 * The app component: what the whole process shares, built once and lazily by
 * AppComponentInitializer (tag 7) on first access to TranslationApplication.appComponent$delegate.
 * MainActivity's view-model factory (TypedHolder kind 28) reads it to build the
 * TranslationSessionViewModel. The parts that later issues bring (the pipeline's engine host and
 * resources, the model files, downloads and imports, the record store, audio, documents) stay
 * null until those issues fill them in.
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
    // Filled in by the pipeline, models and documents issues.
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
        // The saved documents (issue 7): the view model gets them as its record store.
        this.recordStore = new SavedTextStore(app);
    }

    /** Retired Parakeet int8 model files are removed from the model folder (the models issue moves the rest in). */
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
    }
}
