package unnamed;

/** Stand-in for R8's merged obfuscated class of unrelated roles; here the holder whose counter TaskRunner kind 14 reads. */
public final class LegacyFileSource {
    public Object counter;
}
