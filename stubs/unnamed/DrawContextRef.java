package unnamed;

/** Stand-in for Compose's DrawContext: the size being drawn, packed. */
public class DrawContextRef {
    public long size;

    public long getSize() {
        return size;
    }
}
