package unnamed;

// Stand-in for protobuf-lite CodedOutputStream over a byte array: position counts bytes written.
public final class ProtoBaseOutput {
    public final int limit;
    public final byte[] buffer;
    public int position;

    public ProtoBaseOutput(int limit, byte[] buffer) {
        this.limit = limit;
        this.buffer = buffer;
    }
}
