package unnamed;

/**
 * The native resource owner was closed; nothing more can be loaded or borrowed through it.
 */
public final class ResourceClosedException extends IllegalStateException {
    public ResourceClosedException(Throwable cause) {
        super("Native resource owner is closed", cause);
    }
}
