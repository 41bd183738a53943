package unnamed;

import java.io.IOException;

/**
 * The network became metered without the user's approval: the install batch stops until the user
 * authorizes again.
 */
public final class MeteredNetworkException extends IOException {
    public MeteredNetworkException(String message) {
        super(message);
    }
}
