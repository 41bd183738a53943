package unnamed;

/** Stand-in for Compose's OffsetMapping (obfuscated ya1): d maps an original offset to a transformed one, c a transformed one back. */
public interface ya1 {
    int d(int offset);

    int c(int offset);
}
