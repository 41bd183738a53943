package unnamed;

// Stand-in for the generated Builder subclass the renamed messages return for NEW_BUILDER.
public final class ProtoBuilderTarget extends ProtoBaseMessage {
    public ProtoBuilderTarget(ProtoBaseInput defaultInstance) {
        super(defaultInstance);
    }
}
