package unnamed;

/** The Parakeet recognizer whose native model TaskRunner kind 15 loads; the live run decodes through ParakeetModelProvider. */
public final class ParakeetRecognizer {
    public final ILogger settings;

    public ParakeetRecognizer(ILogger settings) {
        this.settings = settings;
    }

    /** TaskRunner kind 15's open of the Parakeet Q4 model; with no model path or threads here, it throws. */
    public static NativeHandle loadNative(long resourcesHandle) {
        throw new IllegalStateException("Parakeet native loading is not available in this build");
    }
}
