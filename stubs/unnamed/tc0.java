package unnamed;

/** Stand-in for protobuf-lite's GeneratedMessageInfoFactory under its R8 name; b is its instance. */
public final class tc0 implements s11 {
    public static final tc0 b = new tc0((byte) 0);
    public final byte tag;

    public tc0(byte tag) {
        this.tag = tag;
    }
}
