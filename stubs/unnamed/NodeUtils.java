package unnamed;

/** Stand-in for Compose's DelegatableNode helpers (NodeUtils); requireUiNode is requireLayoutNode. */
public final class NodeUtils {
    private NodeUtils() {
    }

    public static UiNode requireUiNode(FocusNode node) {
        if (node.layoutNode == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return node.layoutNode;
    }

    // requireView: the owner view of the node's layout node.
    public static android.view.View viewOf(SizeAnimationNode node) {
        return node.layoutNode.owner;
    }
}
