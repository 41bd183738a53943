package unnamed;

/** Stand-in for Compose's position-in-root lookup: a packed Offset for layout coordinates. */
public interface PositionSource {
    long positionOf(Coordinates coordinates);
}
