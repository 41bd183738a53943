package unnamed;

/** Stand-in for androidx.compose.ui.input.pointer.PointerIcon; nodes only hold it. */
public interface HoverIcon {
}
