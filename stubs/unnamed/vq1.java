package unnamed;

/** Stand-in for Compose's no-op prefetch handle holder; r is the handle. */
public final class vq1 {
    public static final lp0 r = new lp0() {
    };
}
