/*
 * BaseNode subclass that always reports itself as not interactive. It passes 0 as the second
 * superclass argument.
 */
package unnamed;

public final class NotInteractiveNode extends BaseNode {

    @Override
    public final boolean isInteractive() {
        return false;
    }

    public NotInteractiveNode(NodeContext nodeContext) {
        super(nodeContext, 0);
    }
}
