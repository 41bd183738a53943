package unnamed;

import java.io.IOException;

/**
 * The device ran out of storage while writing model files.
 */
public final class InsufficientStorageException extends IOException {
    public InsufficientStorageException(String message, Throwable cause) {
        super(message, cause);
    }
}
