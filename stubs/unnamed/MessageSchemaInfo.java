package unnamed;

// Stand-in for protobuf-lite MessageInfo (what a MessageInfoFactory returns).
public interface MessageSchemaInfo {
}
