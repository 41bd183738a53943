package unnamed;

/**
 * Stand-in for androidx.compose.animation.core.AnimationState (obfuscated db): type converter l, value
 * state m, velocity vector n, last frame time o, finished time p, running flag q.
 */
public final class db {
    public final va.Converter l;
    public final StateCell m;
    public ib n;
    public long o;
    public long p;
    public boolean q;

    public db(va.Converter l, Object value, ib n, long o, long p, boolean q) {
        this.l = l;
        this.m = new StateCell(value);
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }
}
