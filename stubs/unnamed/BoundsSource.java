package unnamed;

/** Stand-in for Compose's TextContextMenuDataProvider: the menu data (current()) and the content bounds in given coordinates. */
public interface BoundsSource extends SnapshotSource {
    Rect2 boundsIn(ViewTransform coordinates);
}
