package unnamed;

// Stand-in for a holder of queued requests (e.g. BringIntoView's request queue).
public final class RequestSink {
    public final java.util.List<Object> queue = new java.util.ArrayList<>();
}
