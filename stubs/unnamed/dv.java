// Stand-in for kotlin.io.CloseableKt (obfuscated as dv): o = closeFinally; s and j are the recompose-loop and drag-detection bodies, not run on this host.
package unnamed;

import java.io.Closeable;

public final class dv {
    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // kotlinx.coroutines' coroutineScope(block).
    public static Object s(gv block, kotlin.coroutines.Continuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) (Object) block, continuation);
    }

    public static Object s(i block, ys continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public static Object j(wj1 detector, c20 block, ys continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
