package unnamed;

/** Stand-in for kotlinx.coroutines' merged collector wrapper (tags 0 and 1) around a downstream collector. */
public final class rv implements v80 {
    public final v80 downstream;
    public final byte tag;

    public rv(v80 downstream, byte tag) {
        this.downstream = downstream;
        this.tag = tag;
    }

    // Both tags pass each value on to the downstream collector.
    @Override
    public Object j(Object value, kotlin.coroutines.Continuation continuation) {
        return downstream.j(value, continuation);
    }
}
