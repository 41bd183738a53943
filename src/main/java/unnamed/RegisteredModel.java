package unnamed;

/** A recognition model the registry knows: its id, what its engine accepts, and its loaded handle while one is open. */
public final class RegisteredModel {
    public final String id;
    public volatile EngineCapabilities capabilities;
    public volatile NativeHandle loaded;

    public RegisteredModel(String id, EngineCapabilities capabilities) {
        this.id = id;
        this.capabilities = capabilities;
    }
}
