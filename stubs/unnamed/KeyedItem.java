package unnamed;

/** Stand-in for Compose's keyed context-menu component base: the key it is given. */
public abstract class KeyedItem {
    public final Object key;

    public KeyedItem(Object key) {
        this.key = key;
    }
}
