package unnamed;

/** Stand-in for Compose's text input start block (kind 2), run on the main dispatcher: gives the host and request to the callback. */
public final class MainThreadTask implements kotlin.jvm.functions.Function2 {
    public final SessionHost host;
    public final InputSessionRequest request;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final BinaryFunction callback;
    public final Object fifth;
    public final byte kind;

    public MainThreadTask(SessionHost host, InputSessionRequest request, kotlinx.coroutines.CoroutineScope scope, BinaryFunction callback,
            Object fifth, byte kind) {
        this.host = host;
        this.request = request;
        this.scope = scope;
        this.callback = callback;
        this.fifth = fifth;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return callback.combine(host, request);
    }
}
