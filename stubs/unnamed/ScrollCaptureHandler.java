package unnamed;

/** Stand-in for Compose's ComposeScrollCaptureCallback: captureImage draws the bounds into the session's surface. */
public interface ScrollCaptureHandler {
    Object captureImage(android.view.ScrollCaptureSession session, IntBounds bounds, Object continuation);
}
