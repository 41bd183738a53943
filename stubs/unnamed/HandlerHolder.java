package unnamed;

// Stand-in for a holder of an android.os.Handler (e.g. a View's handler).
public final class HandlerHolder {
    public final android.os.Handler handler;

    public HandlerHolder(android.os.Handler handler) {
        this.handler = handler;
    }
}
