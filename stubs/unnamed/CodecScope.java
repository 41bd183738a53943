package unnamed;

/** Stand-in for androidx.compose.runtime.saveable.SaverScope; PairedTransform only passes it on. */
public interface CodecScope {
}
