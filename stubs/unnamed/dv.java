// Stand-in for kotlin.io.CloseableKt (obfuscated as dv): o = closeFinally.
package unnamed;

import java.io.Closeable;

public final class dv {
    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
