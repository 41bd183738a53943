package unnamed;

/**
 * Process-wide state of the native libraries that the app loads lazily. LOCK serialises the loads,
 * so that concurrent opens load a library once; loaded says the translation runtime is in.
 */
public final class NativeLoader {
    public static final Object LOCK = new Object();
    public static volatile boolean loaded;

    private NativeLoader() {
    }

    /** Loads the translation runtime (livoce_llama) once per process; the lock stops concurrent callers from loading it twice. */
    public static void loadTranslationRuntime() {
        synchronized (LOCK) {
            if (!loaded) {
                System.loadLibrary("livoce_llama");
                loaded = true;
            }
        }
    }

    /** Loads a native model file for the resources' handle (TaskRunner kind 21); this build has no such loader, so it throws. */
    public static long load(long resourcesHandle, String path) {
        throw new IllegalStateException("Native model loading is not available in this build: " + path);
    }
}
