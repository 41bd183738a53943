package unnamed;

/** Stand-in for Compose's no-op prefetch handle holder (r is the handle), with the persistent set's end-of-chain marker s merged in. */
public final class vq1 {
    public static final lp0 r = new lp0() {
    };

    public static final Object s = new Object();
}
