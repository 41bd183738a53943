package unnamed;

// Stand-in for androidx.compose.ui.Modifier.Node (renamed): node is itself; attached once placed in a layout.
public class ModifierNode {
    public final ModifierNode node = this;
    public boolean attached;
    public LayerWrapper coordinator;
}
