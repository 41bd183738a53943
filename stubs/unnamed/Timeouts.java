package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

// Stand-in for kotlinx.coroutines.TimeoutKt under the name the code uses: withTimeoutOrNull.
public final class Timeouts {
    private Timeouts() {
    }

    public static Object withTimeoutOrNull(long timeMillis, Function2 block, Object continuation) {
        return kotlinx.coroutines.TimeoutKt.withTimeoutOrNull(timeMillis, block, (Continuation) continuation);
    }
}
