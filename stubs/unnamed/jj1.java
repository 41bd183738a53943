package unnamed;

/** Stand-in for an R8-merged protobuf-lite helper instance. */
public final class jj1 {
    public final byte tag;

    public jj1(byte tag) {
        this.tag = tag;
    }
}
