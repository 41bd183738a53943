package unnamed;

/** Stand-in for GMS Phenotype's hermetic-overrides cache holder. */
public final class NodeInvalidator {
    public static volatile OptionalValue cache;
    private NodeInvalidator() {
    }

    public static void invalidate(ModifierNode node) {
    }

    // BringIntoViewRequesterNode.bringIntoView(boundsProvider): asks the nearest bring-into-view
    // parent to show the bounds; a node with no layout (none in this build) has no parent to ask.
    public static void dispatch(ProviderNode node, DispatchingTask boundsProvider) {
        if (node.coordinator == null) {
            return;
        }
        boundsProvider.invoke();
    }
}
