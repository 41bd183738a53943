package unnamed;

/** Stand-in for Compose's prioritised prefetch request (1 high, 0 normal). */
public final class ql1 {
    public final int priority;
    public final wk1 request;

    public ql1(int priority, wk1 request) {
        this.priority = priority;
        this.request = request;
    }
}
