package unnamed;

// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (renamed): placing sets the placeable's position.
public interface LayoutScope {
    static void place(LayoutScope scope, TaskStep placeable, int x, int y) {
        placeable.x = x;
        placeable.y = y;
    }
}
