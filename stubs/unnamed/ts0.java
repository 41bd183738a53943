package unnamed;

/** Stand-in for Compose's persistent-set Links (obfuscated ts0): previous a, next b. */
public final class ts0 {
    public final Object a;
    public final Object b;

    public ts0(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
