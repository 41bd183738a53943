package unnamed;

/** Stand-in for kotlinx.coroutines.BuildersKt.withContext, called with an explicit continuation. */
public final class Coroutines {
    private Coroutines() {
    }

    public static Object withContext(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block,
            Object continuation) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, (kotlin.coroutines.Continuation) continuation);
    }
}
