package unnamed;

import java.io.IOException;

/**
 * No usable network: the install batch stops.
 */
public final class NoNetworkException extends IOException {
    public NoNetworkException(String message) {
        super(message);
    }
}
