package unnamed;

import android.content.Context;
import java.io.File;

/** What live runs need from the app: its context and the offline model store (models/ under no-backup files). */
public final class LiveSessionResources {
    public final Context context;
    public final ModelStore store;

    public LiveSessionResources(Context context) {
        this.context = context.getApplicationContext();
        this.store = new ModelStore(new File(this.context.getNoBackupFilesDir(), "models"));
    }

    private TranslationResourceManager translationResources;

    /**
     * The translator's preparation per language pair, one for the app's store: its loader
     * loads Hy-MT2 through the shared runtime, and its events go to the run diagnostics.
     */
    public synchronized TranslationResourceManager translationResources() {
        if (translationResources == null) {
            TranslationModelLoader loader = new TranslationModelLoader(TranslationLanguagePolicy.DEFAULT, new TranslationArtifacts(store),
                    new LambdaContinuation(2, null, (byte) 0), new Logger("Translation"));
            translationResources = new TranslationResourceManager(new AppSettings(loader), RunDiagnostics.get(context).tracker);
        }
        return translationResources;
    }

    private OfflineEngine asrEngine;

    /**
     * The app's offline engine over its recognisers, made on first use: the preload loads the
     * source's model through it and each run borrows that model.
     */
    public synchronized OfflineEngine asrEngine() {
        if (asrEngine == null) {
            asrEngine = TranslationServiceKt.offlineEngine(this, "asr", new Logger("Asr"));
        }
        return asrEngine;
    }

    /** Hands the engine over to be unloaded (releaseAsr); the next use makes a new one. */
    public synchronized OfflineEngine takeAsrEngine() {
        OfflineEngine engine = asrEngine;
        asrEngine = null;
        return engine;
    }

    /** The app is shutting down: a preparation still running is cancelled and the manager let go. */
    public synchronized void closeTranslationResources() {
        if (translationResources != null) {
            translationResources.close();
            translationResources = null;
        }
    }
}
