package unnamed;

import java.io.IOException;

/**
 * Copied or moved model bytes did not match their trusted SHA-256.
 */
public final class VerificationException extends IOException {
    public VerificationException(String message) {
        super(message);
    }
}
