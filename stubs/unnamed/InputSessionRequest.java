package unnamed;

/** Stand-in for Compose's platform text input session request: only passed on to its main-thread task. */
public interface InputSessionRequest {
}
