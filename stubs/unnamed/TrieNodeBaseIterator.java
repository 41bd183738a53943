package unnamed;

import java.util.Iterator;

// Stand-in for kotlinx.collections.immutable TrieNodeBaseIterator: walks a trie node's buffer from
// index up to size. PairIterator names it IndexedIterator, which in the first commit is another class.
public abstract class TrieNodeBaseIterator implements Iterator {
    public Object[] elements = new Object[0];
    public int size;
    public int index;

    @Override
    public boolean hasNext() {
        return index < size;
    }
}
