/*
 * Growable array list of objects: elements fills slots 0 to size-1, and slots vacated by removal
 * or clear are set to null. Insertions grow the array through ensureCapacity, shift the tail right
 * with System.arraycopy and then write the new items. Removals shift the tail left and null the
 * freed slots. asList exposes a cached ListView over the same storage. Indices are not
 * range-checked here.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ObjectArrayList implements RandomAccess {

    public Object[] elements;
    public int size;
    public ListView listView;

    /**
     * Uses the caller's array as backing storage and starts empty, so any existing contents count
     * as free slots.
     */
    public ObjectArrayList(Object[] elements) {
        this.elements = elements;
        this.size = 0;
    }

    public void add(Object element) {
        // The array grows only when it is full: size 4 in length 4 asks for 5, and ensureCapacity
        // makes it 8.
        int necessaryArrayLength = this.size + 1;
        if (this.elements.length < necessaryArrayLength) {
            this.ensureCapacity(necessaryArrayLength);
        }

        Object[] array = this.elements;
        int oldSize = this.size;
        array[oldSize] = element;
        this.size = oldSize + 1;
    }

    public void add(int index, Object element) {
        int necessaryArrayLength = this.size + 1;
        if (this.elements.length < necessaryArrayLength) {
            this.ensureCapacity(necessaryArrayLength);
        }

        Object[] array = this.elements;
        int oldSize = this.size;
        // The index is expected in 0..size. Elements from index onward move one slot right, and
        // appending at size skips the copy.
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + 1, oldSize - index);
        }

        array[index] = element;
        this.size++;
    }

    public void addAll(int index, ObjectArrayList c) {
        int cSize = c.size;
        // An empty source returns early. Otherwise the tail moves right by cSize and the first
        // cSize slots of the source are copied in.
        if (cSize == 0) {
            return;
        }
        int newSize = (this.size + cSize);
        if (this.elements.length < newSize) {
            this.ensureCapacity(newSize);
        }

        Object[] array = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(array, index, array, index + cSize, oldSize - index);
        }

        System.arraycopy(c.elements, 0, array, index, cSize);
        this.size += cSize;
    }

    public void addAll(int index, List c) {
        if (c.isEmpty()) {
            return;
        }
        int cSize = c.size();
        int newSize = (this.size + cSize);
        if (this.elements.length < newSize) {
            this.ensureCapacity(newSize);
        }
        Object[] arr = this.elements;
        int oldSize = this.size;
        if (index != oldSize) {
            System.arraycopy(arr, index, arr, index + cSize, oldSize - index);
        }
        int cSize2 = c.size();
        for (int i = 0; i < cSize2; i++) {
            arr[index + i] = c.get(i);
        }
        this.size += cSize;
    }

    public boolean addAll(int index, Collection c) {
        boolean empty = c.isEmpty();
        int position = 0;
        if (empty) {
            return false;
        } else {
            int cSize = c.size();
            int newSize = this.size + cSize;
            if (this.elements.length < newSize) {
                this.ensureCapacity(newSize);
            }

            Object[] array = this.elements;
            int oldSize = this.size;
            if (index != oldSize) {
                System.arraycopy(array, index, array, index + cSize, oldSize - index);
            }

            for (Object element : c) {
                int next = position + 1;
                // position goes negative only after int overflow, and the Kotlin helper reports
                // that case by throwing.
                if (position < 0) {
                    kotlin.collections.CollectionsKt.throwCountOverflow();
                    throw null;
                }

                array[position + index] = element;
                position = next;
            }

            // Size grows by the count taken before iteration, so the collection must yield exactly
            // c.size() items.
            this.size += cSize;
            return true;
        }
    }

    public List asList() {
        // The view is created on the first call and reused afterwards, so every call returns the
        // same object backed by this list.
        ListView view = this.listView;
        if (view == null) {
            view = new ListView(this, (byte) 1);
            this.listView = view;
        }
        return view;
    }

    public void clear() {
        Object[] array = this.elements;
        int oldSize = this.size;
        // Only slots below the old size are cleared; the array keeps its length.
        for (int i = 0; i < oldSize; i++) {
            array[i] = null;
        }
        this.size = 0;
    }

    public boolean contains(Object element) {
        int lastIndex = this.size - 1;
        if (lastIndex < 0) {
            return false;
        }
        int i = 0;
        while (true) {
            Object current = this.elements[i];
            if (IdentityUtils.isEqual(current, element)) {
                return true;
            }
            if (i == lastIndex) {
                return false;
            }
            i++;
        }
    }

    public int indexOf(Object obj) {
        Object[] array = this.elements;
        int count = this.size;

        for (int i = 0; i < count; i++) {
            if (IdentityUtils.isEqual(obj, array[i])) {
                return i;
            }
        }

        return -1;
    }

    public boolean remove(Object obj) {
        int index = this.indexOf(obj);
        if (index >= 0) {
            this.removeAt(index);
            return true;
        } else {
            return false;
        }
    }

    public Object removeAt(int index) {
        Object[] array = this.elements;
        Object removed = array[index];
        int count = this.size;
        // Removing the last element skips the copy; otherwise the tail shifts left by one, so
        // removing index 1 from a, b, c gives a, c.
        if (index != count - 1) {
            int next = index + 1;
            System.arraycopy(array, next, array, index, count - next);
        }

        int newSize = this.size - 1;
        this.size = newSize;
        // The last slot now holds a duplicate and is set to null.
        array[newSize] = null;
        return removed;
    }

    public void removeRange(int fromIndex, int toIndex) {
        // An empty or reversed range does nothing. Removing 1 to 3 from a, b, c, d, e copies d and
        // e to slots 1 and 2, nulls slots 3 and 4, and sets size to 3.
        if (toIndex > fromIndex) {
            int count = this.size;
            if (toIndex < count) {
                Object[] array = this.elements;
                System.arraycopy(array, toIndex, array, fromIndex, count - toIndex);
            }

            int oldSize = this.size;
            int newSize = oldSize - (toIndex - fromIndex);
            int lastIndex = oldSize - 1;

            for (int i = newSize; i <= lastIndex; i++) {
                this.elements[i] = null;
            }

            this.size = newSize;
        }
    }

    public void ensureCapacity(int minCapacity) {
        Object[] elements = this.elements;
        int length = elements.length;

        // Capacity at least doubles, or jumps straight to minCapacity when that is larger: length
        // 4 needing 5 gives 8, and length 0 needing 1 gives 1.
        Object[] arr = new Object[Math.max(minCapacity, length * 2)];

        System.arraycopy(elements, 0, arr, 0, length);
        this.elements = arr;
    }
}
