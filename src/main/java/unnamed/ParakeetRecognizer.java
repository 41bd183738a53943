package unnamed;

/** The Parakeet recognizer (the pipeline issue brings its decoding); TaskRunner kind 15 loads its native model. */
public final class ParakeetRecognizer {
    public final ILogger settings;

    public ParakeetRecognizer(ILogger settings) {
        this.settings = settings;
    }

    /** Opens the Parakeet Q4 model through the JNI library; the pipeline issue brings the model path and threads. */
    public static NativeHandle loadNative(long resourcesHandle) {
        throw new IllegalStateException("Parakeet native loading comes with the pipeline");
    }
}
