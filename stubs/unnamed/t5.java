// Stand-in for kotlinx.coroutines.BuildersKt (obfuscated as t5): E = withContext (the two-argument E blocks until the block is done), t = launch, w = the recomposer-info removal; launch and removal do nothing here.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class t5 {
    public static Object E(CoroutineContext context, Function2 block, Continuation completion) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, completion);
    }

    // A suspend lambda under the code's BinaryFunction (combine is Function2's invoke).
    public static Object E(CoroutineContext context, BinaryFunction block, Continuation completion) {
        return E(context, (Function2) block::combine, completion);
    }

    public static void w(Object recomposerInfo) {
    }

    public static kotlinx.coroutines.Job t(ku scope, Object context, Object start, kotlin.jvm.functions.Function2 block, int mask) {
        return null;
    }

    public static Object E(CoroutineContext context, Function2 block) throws InterruptedException {
        return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
    }
}
