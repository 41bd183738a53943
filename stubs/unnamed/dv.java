// Stand-in for kotlin.io.CloseableKt (obfuscated as dv): o = closeFinally.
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
}
