package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.Saver: encode (save) and decode (restore). */
public interface StateCodec {
    Object encode(CodecScope scope, Object value);

    Object decode(Object saved);
}
