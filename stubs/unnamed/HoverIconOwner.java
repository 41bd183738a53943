package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerIconService; nodes only hold it. */
public interface HoverIconOwner {
}
