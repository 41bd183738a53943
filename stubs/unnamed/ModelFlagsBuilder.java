package unnamed;

// Stand-in for the generated Builder of the ModelFlags message (protobuf-lite).
public final class ModelFlagsBuilder extends ProtoBaseMessage {
    public ModelFlagsBuilder(ProtoBaseInput defaultInstance) {
        super(defaultInstance);
    }
}
