package unnamed;

// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (renamed).
public interface ViewTransform {
    boolean isAttached();

    Rect2 boundsOf(ViewTransform source, boolean clipBounds);

    long positionOf(ViewTransform source, long relativeToSource);

    // localToWindow: a local position (packed Offset) in window coordinates.
    long toWindowOffset(long relativeToLocal);

    // localToRoot: a local position (packed Offset) in root coordinates.
    long toRoot(long relativeToLocal);
}
