package unnamed;

/** Stand-in for Compose's magnifier-center helper of a selection anchor. */
public final class SelectionGeometry {
    private SelectionGeometry() {
    }

    public static long magnifierCenter(SelectionController controller, long size, Object anchor) {
        return 9205357640488583168L;
    }
}
