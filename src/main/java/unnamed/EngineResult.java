package unnamed;

/**
 * An engine's refusal of a request (OfflineEngine.translate/transcribe): the validation or routing
 * message, returned in place of a result so the caller can show it.
 */
public final class EngineResult {
    public final String message;

    public EngineResult(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "EngineResult(message=" + message + ")";
    }
}
