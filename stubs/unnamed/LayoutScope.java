package unnamed;

// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (renamed): placing sets the placeable's position.
public interface LayoutScope {
    static void place(LayoutScope scope, TaskStep placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }

    // Dp to pixels with the scope's density.
    default int toPixels(float dp) {
        return Math.round(dp);
    }

    // Placeable.placeRelative: mirrored in right-to-left layouts; this scope lays out left to right.
    static void placeRelative(LayoutScope scope, TaskStep placeable, int x, int y) {
        place(scope, placeable, x, y);
    }

    // Placeable.place with a packed IntOffset (x high 32 bits, y low 32).
    static void placeAt(LayoutScope scope, TaskStep placeable, long offset) {
        place(scope, placeable, (int) (offset >> 32), (int) offset);
    }
}
