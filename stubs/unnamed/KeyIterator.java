package unnamed;

import java.util.Iterator;

/** Stand-in for kotlinx.collections.immutable's PersistentHashMapKeysIterator: the map's keys in order, read-only. */
public final class KeyIterator implements Iterator<Object> {
    public final Object owner;
    private final Iterator<Object> keys;

    public KeyIterator(Object owner, ObjectMap map) {
        this.owner = owner;
        this.keys = map.entries.keySet().iterator();
    }

    @Override
    public boolean hasNext() {
        return keys.hasNext();
    }

    @Override
    public Object next() {
        return keys.next();
    }
}
