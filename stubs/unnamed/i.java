package unnamed;

/** Stand-in for Compose's recompose-loop lambda (obfuscated i, kind 17): the block and clock it runs with. */
public final class i {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public i(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }
}
