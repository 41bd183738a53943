package unnamed;

// Stand-in for Play Core's Task: completes once, with a result or an exception, then tells its listeners.
public final class ReviewTask {
    public final Object listeners = new ListenerQueue();
    public boolean complete;
    public Object result;
    public Exception exception;

    public synchronized void succeed(Object value) {
        complete = true;
        result = value;
    }

    public synchronized void fail(Exception e) {
        complete = true;
        exception = e;
    }

    public boolean isSuccessful() {
        return complete && exception == null;
    }

    public void notifyListeners() {
        if (complete) {
            ((ListenerQueue) listeners).flush(this);
        }
    }
}
