package unnamed;

// Stand-in for androidx.compose.ui.node.ModifierNodeElement (obfuscated w41): e creates the node, f updates it.
public abstract class w41 {
    public abstract r41 e();

    public abstract void f(r41 node);
}
