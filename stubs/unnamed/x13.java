package unnamed;

/** Stand-in for protobuf-lite's SchemaFactory-like interface under its R8 name. */
public interface x13 {

}
