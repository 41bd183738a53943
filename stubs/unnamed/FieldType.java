package unnamed;

// Stand-in for the class ProtoStringMessage names in its message-info objects (a field's type).
public final class FieldType {
}
