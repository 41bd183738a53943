package unnamed;

/** Stand-in for androidx.compose.ui.Modifier.Node: the base of the nodes elements create. */
public abstract class ModifierNode {
}
