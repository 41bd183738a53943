package unnamed;

/** Stand-in for protobuf-lite's Schema under its R8 name: g writes a message. */
public interface st1 {
    void g(Object message, Object writer) throws java.io.IOException;
}
