package unnamed;

// Stand-in for androidx.compose.ui.Modifier.Node (renamed): a node that keeps the kind it was made with.
public abstract class BaseNode {
    public final NodeContext context;
    public final int kind;

    protected BaseNode(byte kind) {
        this.context = null;
        this.kind = kind;
    }

    protected BaseNode(NodeContext context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    public boolean isInteractive() {
        return true;
    }
}
