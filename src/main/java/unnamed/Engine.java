package unnamed;

/** A recognition engine that SessionController.resolveSession asks in turn (OfflineEngine implements it). */
public interface Engine {
    /** The request's recognition by this engine, or null when it can't take the request; may suspend on the frame. */
    Object transcribe(DocumentIdentity request, ResolveContinuation continuation);
}
