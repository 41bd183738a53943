package unnamed;

import java.util.NoSuchElementException;

// Stand-in for kotlinx.collections.immutable's TrieIterator: walks the leaves of a 32-way trie of the
// given height, keeping the path of nodes from the root to the current leaf.
public final class TrieLeafIterator {
    public int index;
    public int size;
    public int height;
    public Object[] path;
    public boolean atRightEdge;

    public TrieLeafIterator(Object[] root, int index, int size, int height) {
        this.index = index;
        this.size = size;
        this.height = height;
        this.path = new Object[height];
        this.path[0] = root;
        this.atRightEdge = index == size;
        fillPath(index - (this.atRightEdge ? 1 : 0), 1);
    }

    // Fills path levels from startLevel down to the leaf holding element index.
    public void fillPath(int index, int startLevel) {
        int shift = (this.height - startLevel) * 5;
        for (int level = startLevel; level < this.height; level++) {
            this.path[level] = ((Object[]) this.path[level - 1])[(index >> shift) & 31];
            shift -= 5;
        }
    }

    // Refills the path where the cursor crossed into another subtree (its low segments all equal predicate).
    private void fillPathIfNeeded(int predicate) {
        int shift = 0;
        while (((this.index >> shift) & 31) == predicate) {
            shift += 5;
        }
        if (shift > 0) {
            int level = this.height - 1 - shift / 5;
            fillPath(this.index, level + 1);
        }
    }

    private Object current() {
        return ((Object[]) this.path[this.height - 1])[this.index & 31];
    }

    public boolean hasNext() {
        return this.index < this.size;
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object result = current();
        this.index++;
        if (this.index == this.size) {
            this.atRightEdge = true;
            return result;
        }
        fillPathIfNeeded(0);
        return result;
    }

    public Object previous() {
        if (this.index <= 0) {
            throw new NoSuchElementException();
        }
        this.index--;
        if (this.atRightEdge) {
            this.atRightEdge = false;
            return current();
        }
        fillPathIfNeeded(31);
        return current();
    }
}
