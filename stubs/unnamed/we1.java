package unnamed;

// Stand-in for kotlin.Pair as R8 left it (obfuscated we1): l is first, m is second.
public final class we1 {
    public final Object l;
    public final Object m;

    public we1(Object l, Object m) {
        this.l = l;
        this.m = m;
    }
}
