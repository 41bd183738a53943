package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

// Stand-in for androidx.collection ArrayMap's key set, backed by the map.
public final class CachedIteratorView extends AbstractSet {
    public final ArrayMapBase map;

    public CachedIteratorView(ArrayMapBase map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public boolean contains(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Iterator iterator() {
        return new SlotIterator(map, 0);
    }
}
