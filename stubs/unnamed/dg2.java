package unnamed;

import java.util.NoSuchElementException;

// Stand-in for kotlinx.collections.immutable TrieIterator: the elements of a 32-way trie of the given
// height (1 = the root is a leaf), by index.
public final class dg2 extends a0 {
    public final Object[] root;
    public final int height;

    public dg2(Object[] root, int index, int size, int height) {
        super(index, size);
        this.root = root;
        this.height = height;
    }

    private Object elementAt(int index) {
        Object[] node = root;
        for (int shift = 5 * (height - 1); shift > 0; shift -= 5) {
            node = (Object[]) node[(index >> shift) & 31];
        }
        return node[index & 31];
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return elementAt(l++);
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        return elementAt(--l);
    }
}
