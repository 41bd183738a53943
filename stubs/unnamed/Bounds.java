package unnamed;

/** Stand-in for the Compose bring-into-view bounds provider (currentBounds: () -> Rect?). */
public interface Bounds {
    Rect2 currentBounds();
}
