package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for SmallSortedMap's entry iterator (kind 0 over a SortedArrayMap, 1 over a SortedListMap):
// the entries in key order, with remove.
public final class EntryIterator implements Iterator {
    public final SortedArrayMap map;
    /**
     * Stored but never read: both kinds walk the same map.entries list in the same way.
     */
    public final byte kind;
    public int position;
    public boolean canRemove;
    public int expectedModCount;

    public EntryIterator(SortedArrayMap map, byte kind) {
        this.map = map;
        this.kind = kind;
        this.expectedModCount = map.modCount;
    }

    @Override
    public boolean hasNext() {
        return this.position < this.map.entries.size();
    }

    @Override
    public Object next() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.canRemove = true;
        return this.map.entries.get(this.position++);
    }

    @Override
    public void remove() {
        if (!this.canRemove) {
            throw new IllegalStateException("remove() was called before next()");
        }
        this.canRemove = false;
        this.map.entries.remove(--this.position);
        this.map.modCount++;
        this.expectedModCount = this.map.modCount;
    }
}
