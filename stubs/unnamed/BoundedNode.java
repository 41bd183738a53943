package unnamed;

/** Stand-in for a Compose node the bounds comparators read (semantics/focus candidates): its bounds. */
public interface BoundedNode {
    Rect2 getBounds();
}
