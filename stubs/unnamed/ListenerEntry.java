package unnamed;

import java.util.concurrent.Executor;

// Stand-in for Play Core's listener registration: the listener and the executor it runs on.
public final class ListenerEntry {
    public final Executor executor;
    public final CallbackListener listener;

    public ListenerEntry(Executor executor, CallbackListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
