package unnamed;

/** Stand-in for androidx.compose.ui.graphics.Shape: makes the outline for a packed size. */
public interface ShapeProvider {
    Checks createShape(long size, hn0 layoutDirection, Density density);
}
