package unnamed;

import java.util.Iterator;

/** Stand-in for FlatteningSequence's iterator. */
public final class SequenceIterator implements Iterator {
    public final Iterator items;

    public SequenceIterator(MergedSequence sequence) {
        this.items = sequence.iterator();
    }

    public boolean hasNext() {
        return items.hasNext();
    }

    public Object next() {
        return items.next();
    }
}
