package unnamed;

/** Stand-in for Compose's AndroidPrefetchScheduler: queued requests m, posted flag n, handler l. */
public abstract class f9 implements xk1, Runnable {
    public final java.util.ArrayList m = new java.util.ArrayList();
    public boolean n;
    public android.os.Handler l;
}
