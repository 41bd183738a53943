package unnamed;

/** Stand-in for CompositionLocalConsumerModifierNode.currentValueOf: a node outside composition gets the local's default. */
public final class LocalReader {
    private LocalReader() {
    }

    public static Object read(FrameNode node, LocalKey local) {
        return local.defaultValue();
    }
}
