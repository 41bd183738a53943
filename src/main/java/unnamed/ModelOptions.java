package unnamed;

/**
 * Options of a store operation, by kind: 9 is a legacy import transfer, 23 the readiness check
 * after an import.
 */
public final class ModelOptions implements Runnable {
    public final byte kind;

    public ModelOptions(byte kind) {
        this.kind = kind;
    }

    /**
     * Kinds 15 and 16 are steps of the Hy-MT2 load (TranslationModelLoader.loadLocalModel): 15 refuses
     * a load once the shared runtime is shutting down; 16 notes in the log that the native load starts.
     */
    @Override
    public void run() {
        if (kind == 15) {
            if (TranslationRuntimes.shared.stopping) {
                throw new IllegalStateException("Translation runtime is shutting down");
            }
        } else if (kind == 16) {
            new Logger("Translation").info("Hy-MT2 native model load started resource=tencent.hy-mt2-1.8b-2bit");
        }
    }
}
