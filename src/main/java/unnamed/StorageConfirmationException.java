package unnamed;

/**
 * The install was published and verified, but the directory sync that makes it durable failed.
 */
public final class StorageConfirmationException extends IllegalStateException {
    public StorageConfirmationException(String message, Throwable cause) {
        super(message, cause);
    }
}
