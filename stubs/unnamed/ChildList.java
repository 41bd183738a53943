package unnamed;

/** Stand-in for a LayoutNode's child vector: its items. */
public final class ChildList {
    public final ObjectArrayList items;

    public ChildList(ObjectArrayList items) {
        this.items = items;
    }
}
