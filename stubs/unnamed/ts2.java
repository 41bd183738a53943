package unnamed;

/** Stand-in for an R8-merged protobuf-lite schema helper. */
public final class ts2 implements x13 {
    public final byte tag;

    public ts2(byte tag) {
        this.tag = tag;
    }
}
