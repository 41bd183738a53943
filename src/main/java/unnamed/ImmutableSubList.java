/*
 * A window of size elements, starting at offset, inside a parent ImmutableList; it shares the
 * parent's array from c() rather than copying. Index checks use the window's own size, and indices
 * are then shifted by offset into the parent.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableList {
    public final transient int offset;
    public final ImmutableList parent;
    public final transient int size;

    public ImmutableSubList(ImmutableList parent, int offset, int size) {
        this.parent = parent;
        this.offset = offset;
        this.size = size;
    }

    @Override
    public final Object[] c() {
        return this.parent.c();
    }

    @Override
    public final int d() {
        // With parent.e() 2, offset 3 and size 4, this returns 9 and e() returns 5.
        return this.parent.e() + this.offset + this.size;
    }

    @Override
    public final int e() {
        return this.parent.e() + this.offset;
    }

    @Override
    public final ImmutableList subList(int fromIndex, int toIndex) {
        // Checks the range against this window, then asks the parent for the shifted range, e.g.
        // offset 3 turns 1..2 into 4..5, so the result is built by the parent.
        ListFactory.checkRange(fromIndex, toIndex, this.size);
        int baseOffset = this.offset;
        return this.parent.subList(fromIndex + baseOffset, toIndex + baseOffset);
    }

    @Override
    public final Object get(int index) {
        ListFactory.checkElementIndex(index, this.size);
        return this.parent.get(index + this.offset);
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
