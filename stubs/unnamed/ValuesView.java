package unnamed;

import java.util.AbstractCollection;
import java.util.Iterator;

// Stand-in for androidx.collection ArrayMap's values collection, backed by the map.
public final class ValuesView extends AbstractCollection {
    public final ArrayMapBase map;

    public ValuesView(ArrayMapBase map) {
        this.map = map;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        return new SlotIterator(map, 1);
    }
}
