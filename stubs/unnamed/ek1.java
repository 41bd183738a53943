package unnamed;

/** Stand-in for Compose's PopupPositionProvider under its R8 name. */
public interface ek1 {
    long a(zj0 anchorBounds, long windowSize, hn0 layoutDirection, long popupContentSize);
}
