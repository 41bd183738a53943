package unnamed;

/** Stand-in for androidx.compose.ui.node.ModifierNodeElement: makes a node and updates a reused one. */
public abstract class ModifierElement {
    public abstract ModifierNode create();

    public abstract void update(ModifierNode node);
}
