package unnamed;

/** Stand-in for the Compose Modifier.Node that ParameterizedNodeElement creates and updates: holds the config. */
public final class ConfigNode extends ModifierNode {
    public NodeConfig config;
}
