package unnamed;

// Stand-in for protobuf-lite MessageInfoFactory.
public interface MessageInfoFactory {
    boolean isSupported(Class messageType);

    MessageSchemaInfo messageInfoFor(Class messageType);
}
