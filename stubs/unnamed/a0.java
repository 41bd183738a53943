/*
 * Holds a read-only list iterator's cursor l and size m; subclasses supply next and previous,
 * while add, set and remove always throw.
 */
package unnamed;

import java.util.ListIterator;

// Stand-in for kotlinx.collections.immutable AbstractListIterator: l is the index, m the size.
public abstract class a0 implements ListIterator {
    public int l;
    public int m;

    public a0(int index, int size) {
        this.l = index;
        this.m = size;
    }

    @Override
    public boolean hasNext() {
        return l < m;
    }

    @Override
    public boolean hasPrevious() {
        return l > 0;
    }

    @Override
    public int nextIndex() {
        return l;
    }

    @Override
    public int previousIndex() {
        return l - 1;
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
