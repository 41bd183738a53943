package unnamed;

/** Stand-in for protobuf-lite's AbstractMessageLite. */
public abstract class b0 {

}
