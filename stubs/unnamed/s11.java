package unnamed;

/** Stand-in for protobuf-lite's MessageInfoFactory under its R8 name. */
public interface s11 {

}
