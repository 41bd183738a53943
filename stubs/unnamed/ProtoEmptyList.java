package unnamed;

// Stand-in for protobuf-lite ProtobufArrayList.emptyList(): the shared empty repeated field.
public final class ProtoEmptyList implements ProtoList {
    public static final ProtoEmptyList EMPTY = new ProtoEmptyList();
}
