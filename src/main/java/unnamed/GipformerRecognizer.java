package unnamed;

/** The Gipformer recognizer (sherpa-onnx; the pipeline issue brings it); TaskRunner kind 9 loads its native model. */
public final class GipformerRecognizer {
    public static final String RESOURCE_NAME = "gipformer";
    public final ILogger settings;

    public GipformerRecognizer(ILogger settings) {
        this.settings = settings;
    }

    public static long loadNative(long resourcesHandle) {
        throw new IllegalStateException("Gipformer native loading comes with the pipeline");
    }
}
