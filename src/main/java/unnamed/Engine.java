package unnamed;

/** A recognition engine that SessionController.resolveSession asks in turn (OfflineEngine implements it). */
public interface Engine {
    /** The request's recognition by this engine, or null when it can't take the request; may suspend on the frame. */
    Object transcribe(DocumentIdentity request, ResolveContinuation continuation);

    /** What the engine is and what it accepts. */
    EngineInfo getInfo();

    /** The request's transcription and translation, or an EngineResult naming why it was refused; may suspend. */
    Object translate(DocumentIdentity request, ResolveContinuation continuation);

    /** Opens live recognition for the request; may suspend on [continuation]. */
    Object startRecognition(DocumentIdentity request, kotlin.coroutines.Continuation continuation);

    /** Opens live translation of the recognised window for the request; may suspend on [continuation]. */
    Object startTranslation(DocumentIdentity request, java.util.List liveWindow, kotlin.coroutines.Continuation continuation);
}
