package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

// Stand-in for kotlin.sequences.FilteringSequence's iterator: looks ahead for the next item that passes.
public final class FilteredIterator implements Iterator {
    private final FilteredIterable filter;
    private final Iterator source;
    private Object next;
    private boolean ready;

    public FilteredIterator(FilteredIterable filter) {
        this.filter = filter;
        this.source = filter.sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        while (!ready && source.hasNext()) {
            Object item = source.next();
            if (Boolean.valueOf(filter.sendWhen).equals(filter.predicate.invoke(item))) {
                next = item;
                ready = true;
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object item = next;
        next = null;
        return item;
    }
}
