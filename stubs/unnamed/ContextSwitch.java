package unnamed;

// Stand-in for merged library statics (renamed); here CompositionLocalConsumerModifierNode.currentValueOf.
public final class ContextSwitch {
    private ContextSwitch() {
    }

    // The value provided to the node for key, or the key's default.
    public static Object get(OwnerState node, LocalKey key) {
        return node.provided.containsKey(key) ? node.provided.get(key) : key.defaultValue();
    }
}
