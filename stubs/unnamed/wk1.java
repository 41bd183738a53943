/*
 * Only stores the request's values; unlike Compose's prefetch request, it does no prefetch work.
 */
package unnamed;

/** Stand-in for Compose's prefetch request. */
public final class wk1 implements lp0 {
    public final bn0 host;
    public final int index;
    public final qc drawContext;
    public final p1 item;
    public bs o;

    public wk1(bn0 host, int index, qc drawContext, p1 item) {
        this.host = host;
        this.index = index;
        this.drawContext = drawContext;
        this.item = item;
    }
}
