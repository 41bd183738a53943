/*
 * Iterates a vector stored as a trie of 32-element leaves plus a separate tail array. Indexes
 * below the tail start come from the dg2 leaf iterator, and the rest are read directly from tail,
 * using the l position kept by the base class.
 */
package unnamed;

public final class PersistentVectorIterator extends a0 {
    public final Object[] tail;

    public final dg2 leafIterator;

    public PersistentVectorIterator(int index, int size, int rootShift, Object[] root, Object[] tail) {
        super(index, size);

        this.tail = tail;

        // The tail start is size - 1 rounded down to a multiple of 32. For size 70, 69 & -32 gives
        // 64, so indexes 64 to 69 are in the tail. A starting index past that is clamped for the
        // leaf iterator.
        int tailStartIndex = (size - 1) & -32;
        if (index > tailStartIndex) {
            index = tailStartIndex;
        }

        this.leafIterator = new dg2(root, index, tailStartIndex, rootShift);
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            Failures.noSuchElement();

            return null;
        }

        dg2 leaf = this.leafIterator;
        if (leaf.hasNext()) {
            this.l++;
            return leaf.next();
        } else {
            int i = this.l++;
            // Once the leaf iterator is exhausted, the tail slot is the index minus leaf.m.
            return this.tail[i - leaf.m];
        }
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int index = this.l;
            dg2 leaf = this.leafIterator;
            int tailStart = leaf.m;

            // Going backward from above leaf.m reads the tail; otherwise the leaf iterator steps
            // back.
            if (index > tailStart) {
                int previousIndex = index - 1;
                this.l = previousIndex;
                return this.tail[previousIndex - tailStart];
            }

            this.l = index - 1;
            return leaf.previous();
        } else {
            Failures.noSuchElement();

            return null;
        }
    }
}
