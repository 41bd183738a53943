package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for androidx.lifecycle's CloseableCoroutineScope, with its context as a field. */
public final class ViewModelScope implements kotlinx.coroutines.CoroutineScope {
    public final CoroutineContext context;

    public ViewModelScope(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
