/*
 * A read-only Set of the keys of an ObjectMap: size and contains go straight to the map, and
 * iteration hands owner and map to a KeyIterator.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySet extends kotlin.collections.AbstractSet implements Set, Collection, KeyedCollection {
    public static final MapKeySet EMPTY;
    public final Object mutability;
    public final Object owner;
    public final ObjectMap map;

    static {
        ModelStoreFiles sentinel = ModelStoreFiles.kind5;

        // A shared empty set over ObjectMap.EMPTY, with one ModelStoreFiles value as both owner
        // and mutability.
        EMPTY = new MapKeySet(sentinel, sentinel, ObjectMap.EMPTY);
    }

    public MapKeySet(Object owner, Object mutability, ObjectMap map) {
        this.owner = owner;
        this.mutability = mutability;
        this.map = map;
    }

    @Override
    public final int getSize() {
        return map.size;
    }

    @Override
    public final boolean contains(Object element) {
        return map.containsKey(element);
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.owner, this.map);
    }
}
