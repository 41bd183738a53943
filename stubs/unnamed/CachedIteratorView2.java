package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

// Stand-in for androidx.collection ArrayMap's entry set (R8-merged view class; kind 0 = entries).
// Its entries read and write the map's slots.
public final class CachedIteratorView2 extends AbstractSet {
    public final ArrayMapBase map;
    public final byte kind;

    public CachedIteratorView2(ArrayMapBase map, byte kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public int size() {
        return map.size;
    }

    @Override
    public Iterator iterator() {
        return new Iterator() {
            int index = -1;

            @Override
            public boolean hasNext() {
                return index + 1 < map.size;
            }

            @Override
            public Object next() {
                if (!hasNext()) {
                    throw new java.util.NoSuchElementException();
                }
                final int slot = ++index;
                return new Map.Entry() {
                    @Override
                    public Object getKey() {
                        return map.keyAt(slot);
                    }

                    @Override
                    public Object getValue() {
                        return map.valueAt(slot);
                    }

                    @Override
                    public Object setValue(Object value) {
                        return map.setValueAt(slot, value);
                    }
                };
            }

            @Override
            public void remove() {
                // Unlike the iterator of androidx.collection ArrayMap, this one does not check
                // that next() ran first, so a repeated remove() or one before next() throws no
                // IllegalStateException.
                map.removeAt(index--);
            }
        };
    }
}
