package unnamed;

// Stand-in for protobuf-lite Internal.ProtobufList (a repeated field's list).
public interface ProtoList {
}
