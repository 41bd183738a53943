package unnamed;

// Stand-in for androidx.compose.ui.window.PopupPositionProvider (renamed): the popup's packed int offset.
public interface OffsetSource {
    long computeOffset(TimeBase anchorBounds, long windowSize, hn0 layoutDirection, long popupContentSize);
}
