package unnamed;

/** Stand-in for kotlinx.coroutines' merged collector wrapper (tags 0 and 1) around a downstream collector. */
public final class rv implements v80 {
    public final v80 downstream;
    public final byte tag;

    public rv(v80 downstream, byte tag) {
        this.downstream = downstream;
        this.tag = tag;
    }
}
