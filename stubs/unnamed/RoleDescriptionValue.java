package unnamed;

/** Stand-in for the R8-merged observer lambda registered on an ObserverHost: its host and kind. */
public final class RoleDescriptionValue {
    public final ObserverHost host;
    public final byte kind;

    public RoleDescriptionValue(ObserverHost host, byte kind) {
        this.host = host;
        this.kind = kind;
    }
}
