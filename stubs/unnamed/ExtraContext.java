package unnamed;

import kotlin.coroutines.CoroutineContext;

// Stand-in for the context element SuspendBlock kind 21 adds to the renderer's context (kotlinx NonCancellable).
public final class ExtraContext {
    public static final CoroutineContext INSTANCE = kotlinx.coroutines.NonCancellable.INSTANCE;

    private ExtraContext() {
    }
}
