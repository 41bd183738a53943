package unnamed;

/** Stand-in for merged Compose node statics (NodeInvalidator); invalidate asks for new measure/layout/draw, and nothing is measured or drawn here. */
public final class NodeInvalidator {
    private NodeInvalidator() {
    }

    public static void invalidate(ModifierNode node) {
    }
}
