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

    // withTimeout of an R8-named block (BinaryFunction: combine is invoke).
    public static Object runWithin(long timeMillis, BinaryFunction block, Object continuation) {
        Function2 body = (scope, c) -> block.combine(scope, c);
        return kotlinx.coroutines.TimeoutKt.withTimeout(timeMillis, body, (Continuation) continuation);
    }
}
