package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for androidx.collection's IndexBasedArrayIterator over an ArrayMap's keys (offset 0) or
// values (offset 1); remove deletes the slot from the map.
public final class SlotIterator implements Iterator {
    public final ArrayMapBase map;
    public final int offset;
    public int index = -1;

    public SlotIterator(ArrayMapBase map, int offset) {
        this.map = map;
        this.offset = offset;
    }

    @Override
    public boolean hasNext() {
        return index + 1 < map.size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        index++;
        return map.entries[(index << 1) + offset];
    }

    @Override
    public void remove() {
        map.removeAt(index--);
    }
}
