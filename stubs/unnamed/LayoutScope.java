package unnamed;

// Stand-in for androidx.compose.ui.layout.Placeable.PlacementScope (renamed).
public interface LayoutScope {
}
