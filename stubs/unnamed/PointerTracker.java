package unnamed;

/** Stand-in for a Compose pointer-position holder: the last position (packed Offset state) and the anchor read when it is valid. */
public final class PointerTracker {
    public StateCell position;
    public AnchorImpl anchor;
}
