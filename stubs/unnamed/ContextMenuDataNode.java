package unnamed;

/** Stand-in for Compose's TextContextMenuDataNode: a traversable node holding the text context menu's data. */
public final class ContextMenuDataNode implements TraversalNode {
    public final Object menuData;

    public ContextMenuDataNode(Object menuData) {
        this.menuData = menuData;
    }
}
