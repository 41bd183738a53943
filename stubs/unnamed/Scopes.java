package unnamed;

/** Stand-in for kotlinx.coroutines.CoroutineScopeKt.coroutineScope, called with an explicit continuation. */
public final class Scopes {
    private Scopes() {
    }

    public static Object coroutineScope(kotlin.jvm.functions.Function2 block, Object continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, (kotlin.coroutines.Continuation) continuation);
    }
}
