package unnamed;

/** Stand-in for protobuf-lite's composite schema factory (tag 10). */
public final class oo2 {
    public final x13[] factories;
    public final byte tag;

    public oo2(x13[] factories, byte tag) {
        this.factories = factories;
        this.tag = tag;
    }
}
