package unnamed;

// Stand-in for androidx.compose.ui.graphics.Shape: makes the outline for a size and direction.
public interface MountaineerGrid {
    Outline createOutline(long size, Object layoutDirection, Object density);
}
