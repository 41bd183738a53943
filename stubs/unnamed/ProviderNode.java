package unnamed;

/** Stand-in for Compose's BringIntoViewRequesterNode: the modifier node a requester (SequentialItemRunner) lists while it is attached to it. */
public final class ProviderNode extends ModifierNode {
    public SequentialItemRunner provider;
}
