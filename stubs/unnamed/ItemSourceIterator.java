package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for the read-only iterator ItemSourceIterable hands out: each item of its source in index order.
public final class ItemSourceIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final ItemSource source;
    public int index;

    public ItemSourceIterator(ItemSource source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.index < this.source.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return this.source.get(this.index++);
    }
}
