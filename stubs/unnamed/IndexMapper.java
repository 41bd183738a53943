package unnamed;

/** Stand-in for Compose's OffsetMapping: original to transformed offset, and back. */
public interface IndexMapper {
    int passThroughInt(int offset);

    int passThroughIntAlt(int offset);
}
