package unnamed;

/** Stand-in for Compose's PrefetchScheduler. */
public interface xk1 {
    void a(wk1 request);
}
