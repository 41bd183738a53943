package unnamed;

/** Stand-in for protobuf-lite's CompositeMessageInfoFactory: the factories it asks in order. */
public final class c01 implements s11 {
    public s11[] a;
}
