package unnamed;

/** Stand-in for protobuf-lite's CodedOutputStream under its R8 name: B writes a tag; a is its writer. */
public abstract class ym {
    public Object a;

    public abstract void B(int fieldNumber, int wireType) throws java.io.IOException;
}
