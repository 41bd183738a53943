package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

// Stand-in for kotlinx.coroutines.BuildersKt.launch$default of an R8-named suspend lambda
// (BinaryFunction: combine is invoke); mask bits 1 and 2 default the context and the start.
public final class Launcher {
    private Launcher() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, BinaryFunction block, int mask) {
        Function2 body = (receiver, continuation) -> block.combine(receiver, continuation);
        return kotlinx.coroutines.BuildersKt.launch(scope, context == null ? EmptyCoroutineContext.INSTANCE : context,
                start == null ? CoroutineStart.DEFAULT : start, body);
    }
}
