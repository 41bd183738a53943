package unnamed;

import kotlin.jvm.functions.Function0;

/** Stand-in for a deferred Compose value: compute() runs its block. */
public final class DeferredResult {
    public Function0 block;

    public Object compute() {
        return block.invoke();
    }
}
