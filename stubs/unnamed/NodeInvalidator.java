package unnamed;

/** Stand-in for GMS Phenotype's hermetic-overrides cache holder. */
public final class NodeInvalidator {
    public static volatile OptionalValue cache;
    private NodeInvalidator() {
    }

    public static void invalidate(ModifierNode node) {
    }

    // BringIntoViewRequesterNode.bringIntoView(boundsProvider): asks the nearest bring-into-view
    // parent (a scrollable's responder) to show the bounds. No node in this build has one, so
    // there is no parent to ask and nothing scrolls.
    public static void dispatch(ProviderNode node, DispatchingTask boundsProvider) {
    }
}
