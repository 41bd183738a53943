package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

// Stand-in for kotlinx-coroutines-android AndroidExceptionPreHandler, the one platform exception
// handler. It forwards to the thread's pre-handler only on API 26-27; from API 28 it does nothing.
public final class BuiltInService extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public BuiltInService() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }
}
