package unnamed;

import java.io.Closeable;

/** Stand-in for kotlin.io.CloseableKt.closeFinally: closes, keeping the first failure as the main one. */
public final class AppHelpers {
    private AppHelpers() {
    }

    public static void closeQuietly(Closeable closeable, Throwable cause) {
        try {
            closeable.close();
        } catch (Throwable th) {
            if (cause != null) {
                cause.addSuppressed(th);
            }
        }
    }
}
