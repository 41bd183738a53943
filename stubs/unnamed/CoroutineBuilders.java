package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Stand-in for kotlinx.coroutines.BuildersKt (launch$default, withContext) with R8-named suspend lambdas (BinaryFunction) and explicit continuations.
public final class CoroutineBuilders {
    private CoroutineBuilders() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask) {
        return Launcher.launch(scope, context, start, block, mask);
    }

    public static Object withContext(CoroutineContext context, BinaryFunction block, Object continuation) {
        Function2 body = (receiver, completion) -> block.combine(receiver, completion);
        return kotlinx.coroutines.BuildersKt.withContext(context, body, (Continuation) continuation);
    }
}
