package unnamed;

// Stand-in for protobuf-lite Schema (the parameter of AbstractMessageLite's size computation).
public interface SerializationSchema {
}
