package unnamed;

/** The Gipformer recognizer (sherpa-onnx) whose native model TaskRunner kind 9 loads; the live run uses GipformerSttEngine. */
public final class GipformerRecognizer {
    public static final String RESOURCE_NAME = "gipformer";
    public final ILogger settings;

    public GipformerRecognizer(ILogger settings) {
        this.settings = settings;
    }

    public static long loadNative(long resourcesHandle) {
        throw new IllegalStateException("Gipformer native loading is not available in this build");
    }
}
