// Stand-in for kotlin.io.CloseableKt (obfuscated as dv): o = closeFinally; s and j are the recompose-loop and drag-detection bodies, not run on this host.
package unnamed;

import java.io.Closeable;

public final class dv {
    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static Object s(i block, ys continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(wj1 detector, c20 block, ys continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
