package unnamed;

// Stand-in for protobuf-lite RawMessageInfo: a message's default instance, layout string and objects.
public final class ProtoInfo implements MessageSchemaInfo {
    public final ProtoBaseInput defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoInfo(ProtoBaseInput defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
