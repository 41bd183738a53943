/*
 * List iterator over a VectorBuilder whose elements sit in a trie of 32-element leaves followed by
 * a tail array. Positions below the tail start are read through a TrieLeafIterator and later
 * positions straight from the tail. resetLeaf rebuilds that helper after each change. Every
 * operation first compares expectedModCount with the builder's mod count and throws
 * ConcurrentModificationException on a mismatch. add and remove then refresh the cursor, the
 * inherited root field (set from the vector's size) and the expected count.
 */
package unnamed;

import java.util.ConcurrentModificationException;

public final class ListIteratorImpl extends IndexedListIterator {
    public final VectorBuilder vector;
    public TrieLeafIterator leafIterator;
    /**
     * Mod count captured at construction and after each change made through this iterator.
     */
    public int expectedModCount;
    /**
     * -1 means there is no element for remove or set to act on. add and remove reset it, so
     * calling either again without moving throws IllegalStateException.
     */
    public int lastReturned;

    public ListIteratorImpl(VectorBuilder vector, int index) {
        super(index, vector.size);
        this.vector = vector;
        this.expectedModCount = vector.getModCount();
        this.lastReturned = -1;
        this.resetLeaf();
    }

    public void checkForComodification() {
        if (this.expectedModCount != this.vector.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    @Override
    public void add(Object e) {
        this.checkForComodification();
        int start = this.cursor;
        // The element is inserted at the cursor and the cursor steps past it, so next returns the
        // element that followed the insertion point.
        this.vector.add(start, e);
        this.cursor = start + 1;
        this.root = this.vector.getSize();
        this.expectedModCount = this.vector.getModCount();
        this.lastReturned = -1;
        this.resetLeaf();
    }

    // Repositions the trie leaf iterator on the current cursor, or drops it when there is no trie root.
    public void resetLeaf() {
        VectorBuilder vec = this.vector;
        Object[] tail = vec.root;
        if (tail == null) {
            this.leafIterator = null;
            return;
        }
        // First index held in the tail: size - 1 rounded down to a multiple of 32. Example: size
        // 70 gives 69 & -32 = 64, so 64 elements sit in the trie and 6 in the tail.
        int tailStart = (vec.size - 1) & -32;
        int index = cursor;
        // A cursor inside the tail parks the leaf iterator at the trie's end.
        int cStart = index > tailStart ? tailStart : index;
        // One path level per 5 bits of rootShift, plus one more level.
        int height = vec.rootShift / 5;
        int iHeight = height + 1;
        TrieLeafIterator lit = this.leafIterator;
        if (lit == null) {
            this.leafIterator = new TrieLeafIterator(tail, cStart, tailStart, iHeight);
        } else {
            lit.index = cStart;
            lit.size = tailStart;
            lit.height = iHeight;
            Object[] path = lit.path;
            // The existing path array is reused and replaced only when it is too short for the new
            // height.
            if (path.length < iHeight) {
                path = new Object[iHeight];
                lit.path = path;
            }
            path[0] = tail;
            // At tailStart the path is filled for the last trie element (cStart - 1) and marked as
            // being at the right edge.
            int isTail = cStart == tailStart ? 1 : 0;
            lit.atRightEdge = isTail != 0;
            lit.fillPath(cStart - isTail, 1);
        }
    }

    @Override
    public Object next() {
        this.checkForComodification();
        if (!this.hasNext()) {
            Failures.noSuchElement();
            return null;
        } else {
            int index = this.cursor;
            this.lastReturned = index;
            TrieLeafIterator lit = this.leafIterator;
            VectorBuilder vec = this.vector;
            // With no trie root, every element lives in the tail and the cursor indexes it
            // directly.
            if (lit == null) {
                index = cursor;
                Object[] tail2 = vec.tail;
                this.cursor = index + 1;
                return tail2[index];
            } else {
                boolean has = lit.hasNext();
                if (has) {
                    cursor++;
                    return lit.next();
                }
                int index2 = cursor;
                cursor = index2 + 1;
                // Once the trie is exhausted, lit.size elements come before the tail. Example:
                // with 64 trie elements, cursor 66 reads tail[2].
                return vec.tail[index2 - lit.size];
            }
        }
    }

    @Override
    public Object previous() {
        this.checkForComodification();
        if (!this.hasPrevious()) {
            Failures.noSuchElement();
            return null;
        } else {
            int index = this.cursor - 1;
            this.lastReturned = index;
            TrieLeafIterator lit = this.leafIterator;
            VectorBuilder vec = this.vector;
            if (lit == null) {
                this.cursor = index;
                return vec.tail[index];
            } else {
                int m = lit.size;
                // A cursor above the trie size means the previous element is in the tail.
                if (this.cursor > m) {
                    this.cursor = index;
                    return vec.tail[index - m];
                } else {
                    this.cursor = index;
                    return lit.previous();
                }
            }
        }
    }

    @Override
    public void remove() {
        this.checkForComodification();
        int index = this.lastReturned;
        if (index != -1) {
            VectorBuilder vec = this.vector;
            vec.removeAt(index);
            int mut = this.lastReturned;
            // After next, lastReturned is below the cursor, so the cursor steps back onto the gap.
            // After previous, the cursor already equals lastReturned.
            if (mut < this.cursor) {
                this.cursor = mut;
            }
            this.root = vec.getSize();
            this.expectedModCount = vec.getModCount();
            this.lastReturned = -1;
            this.resetLeaf();
        } else {
            throw new IllegalStateException();
        }
    }

    @Override
    public void set(Object e) {
        this.checkForComodification();
        int index = this.lastReturned;
        if (index != -1) {
            VectorBuilder vec = this.vector;
            vec.set(index, e);
            // The mod count is read again and the leaf rebuilt, so later checks compare against
            // the vector as it stands after the write. lastReturned is kept, so set may be
            // repeated.
            this.expectedModCount = vec.getModCount();
            this.resetLeaf();
        } else {
            throw new IllegalStateException();
        }
    }

}
