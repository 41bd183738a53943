package unnamed;

/** Stand-in for Compose's TextContextMenuComponent base: an item with its key. */
public abstract class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
