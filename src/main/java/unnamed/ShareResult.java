package unnamed;

/** How a share request ended: opened, no app to take it, or failed otherwise. */
public enum ShareResult {
    OPENED,
    UNAVAILABLE,
    FAILED
}
