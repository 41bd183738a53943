package unnamed;

// Stand-in for merged library statics (renamed); here Compose's requireCoordinator.
public final class ResultUtils {
    private ResultUtils() {
    }

    // The coordinator of an attached node; the kind of coordinator asked for is not told apart here.
    public static LayerWrapper requireWrapper(ModifierNode node, int kind) {
        LayerWrapper coordinator = node.coordinator;
        if (coordinator == null) {
            throw new IllegalStateException("Cannot obtain node coordinator. Is the Modifier.Node attached?");
        }
        return coordinator;
    }
}
