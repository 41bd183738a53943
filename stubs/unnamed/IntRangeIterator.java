// Stand-in for kotlin.ranges.IntProgressionIterator (step 1): hasMore and nextInt over first..last.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator<Integer> {
    public final int last;
    public boolean hasMore;
    public int next;

    public IntRangeIterator(int first, int last) {
        this.last = last;
        this.hasMore = first <= last;
        this.next = this.hasMore ? first : last;
    }

    public boolean hasNext() {
        return this.hasMore;
    }

    public Integer next() {
        return nextInt();
    }

    public int nextInt() {
        int value = this.next;
        if (value == this.last) {
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        } else {
            this.next++;
        }
        return value;
    }
}
