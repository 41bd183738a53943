package unnamed;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for androidx.collection ArrayMap's entry iterator: each slot's key and value in index order,
// with remove.
public final class ObjectHashMapIterator implements Iterator {
    public final ObjectHashMap map;
    public int index;
    public boolean canRemove;

    public ObjectHashMapIterator(ObjectHashMap map) {
        this.map = map;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int i = this.index++;
        this.canRemove = true;
        // Entries are immutable copies here, so setValue throws, unlike ArrayMap's entry iterator,
        // which allows it.
        return new AbstractMap.SimpleImmutableEntry(this.map.keyAt(i), this.map.valueAt(i));
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException();
        }
        this.canRemove = false;
        this.map.removeAt(--this.index);
    }
}
