package unnamed;

// Stand-in for the message whose name NameWrapper reads (a generated protobuf-lite message).
public interface NamedTarget {
    String name();
}
