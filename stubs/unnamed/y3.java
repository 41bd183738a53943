package unnamed;

/** Stand-in for protobuf-lite's default schema factory holder; Z is its instance. */
public final class y3 implements x13 {
    public static final y3 Z = new y3();
}
