package unnamed;

import java.util.ListIterator;

// Stand-in for kotlinx.collections.immutable's AbstractListIterator: a cursor over size elements (the
// code names the size root).
public abstract class IndexedListIterator implements ListIterator {
    public int cursor;
    public int root;

    protected IndexedListIterator(int cursor, int size) {
        this.cursor = cursor;
        this.root = size;
    }

    @Override
    public boolean hasNext() {
        return this.cursor < this.root;
    }

    @Override
    public boolean hasPrevious() {
        return this.cursor > 0;
    }

    @Override
    public int nextIndex() {
        return this.cursor;
    }

    @Override
    public int previousIndex() {
        return this.cursor - 1;
    }
}
