package unnamed;

import java.util.ConcurrentModificationException;

// Stand-in for MapBuilder.Itr, the base of IndexedIterator: a slot cursor over a MutableMapBuilder
// that skips removed slots and fails on changes made around it.
public abstract class FactoryBaseIterator {
    public Object map;
    public int index;
    public int lastIndex;
    public int expectedModCount;

    /**
     * Unlike Kotlin's MapBuilder.Itr, the constructor neither skips removed slots nor sets
     * lastIndex to -1 or expectedModCount from the map.
     */
    protected FactoryBaseIterator(int index) {
        this.index = index;
    }

    public boolean hasNext() {
        return this.index < ((MutableMapBuilder) this.map).length;
    }

    public final void skipToNext() {
        MutableMapBuilder source = (MutableMapBuilder) this.map;
        while (this.index < source.length && source.presence[this.index] < 0) {
            this.index++;
        }
    }

    public final void checkForComodification() {
        if (((MutableMapBuilder) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void remove() {
        checkForComodification();
        if (this.lastIndex == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        }
        MutableMapBuilder source = (MutableMapBuilder) this.map;
        source.freeze();
        source.removeEntryAt(this.lastIndex);
        this.lastIndex = -1;
        this.expectedModCount = source.modCount;
    }
}
