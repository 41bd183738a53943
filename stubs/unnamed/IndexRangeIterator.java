package unnamed;

import java.util.Iterator;

/** Stand-in for kotlin.ranges.IntProgressionIterator: hasMore is read as a field. */
public final class IndexRangeIterator implements Iterator {
    public boolean hasMore;
    public int next;
    public final int last;

    public IndexRangeIterator(int first, int last) {
        this.next = first;
        this.last = last;
        this.hasMore = first <= last;
    }

    public boolean hasNext() {
        return hasMore;
    }

    /**
     * Past the end this returns last again without a check, where Kotlin's iterator throws
     * NoSuchElementException.
     */
    public Object next() {
        int value = next;
        if (value == last) hasMore = false; else next++;
        return Integer.valueOf(value);
    }
}
