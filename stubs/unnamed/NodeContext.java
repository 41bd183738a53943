package unnamed;

// Stand-in for the Compose node context a Modifier.Node is created with (renamed); callers only pass it on.
public final class NodeContext {
}
