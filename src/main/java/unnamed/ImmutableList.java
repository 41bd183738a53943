/*
 * Read-only, random-access List base whose lookups, equality, hashing and iteration are all built
 * on the subclass's size() and get(int). The mutating List methods shown throw
 * UnsupportedOperationException. listIterator and subList validate their arguments through
 * ListFactory before they build iterators or views. The empty cases reuse the
 * ArrayElementList.EMPTY instance and a shared iterator over it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollection implements List, RandomAccess {
    /**
     * Shared by every empty list, so listIterator on an empty list allocates nothing.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(ArrayElementList.EMPTY, 0);

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int copyInto(Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[i] = get(i);
        }
        return size;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof List)) {
            return false;
        }
        List list = (List) other;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Random-access lists are compared by index; two elements match when they are the same
        // reference or when this list's element equals the other's.
        if (list instanceof RandomAccess) {
            for (int i = 0; i < size; i++) {
                Object obj = get(i);
                Object obj2 = list.get(i);
                if (obj == obj2) {
                    continue;
                } else if (obj == null || !obj.equals(obj2)) {
                    return false;
                }
            }
            return true;
        } else {
            // Otherwise both iterators are walked in step, and the other list must run out exactly
            // when this one does.
            Iterator it = iterator();
            Iterator it2 = list.iterator();
            while (it.hasNext()) {
                if (!it2.hasNext()) {
                    return false;
                }
                Object next = it.next();
                Object next2 = it2.next();
                if (next != next2 && (next == null || !next.equals(next2))) {
                    return false;
                }
            }
            return !it2.hasNext();
        }
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        ListFactory.checkPosition(index, size());
        if (isEmpty()) {
            return EMPTY_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }

    @Override
    public ImmutableList subList(int fromIndex, int toIndex) {
        // A range covering the whole list returns the list itself and a zero-length range returns
        // the shared empty list; otherwise subList(2, 5) gives a view at offset 2 with length 3.
        ListFactory.checkRange(fromIndex, toIndex, size());
        int i = toIndex - fromIndex;
        if (i == size()) {
            return this;
        }
        if (i == 0) {
            return ArrayElementList.EMPTY;
        }
        return new ImmutableSubList(this, fromIndex, i);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The double complement cancels out, so this is the usual list hash h = 31 * h +
            // element hash; a one-element list gives 31 + that element's hash.
            i = ~(~((get(i2).hashCode() + (i * 31))));
        }
        return i;
    }

    @Override
    public final int indexOf(Object obj) {
        // A null query always reports not found, so contains(null) is false.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; -1 < size; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
