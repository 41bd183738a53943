package unnamed;

// Stand-in for androidx.compose.ui.node.ModifierNodeElement (renamed): creates and updates its node.
public abstract class ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
