package unnamed;

import kotlin.coroutines.CoroutineContext;

/** Stand-in for the library task pairing a request, its coroutine context and its callback (TaskRunner kind 10). */
public final class RequestTask {
    public final RequestSpec spec;
    public final CoroutineContext context;
    public final RequestCallback callback;

    public RequestTask(RequestSpec spec, CoroutineContext context, RequestCallback callback) {
        this.spec = spec;
        this.context = context;
        this.callback = callback;
    }
}
